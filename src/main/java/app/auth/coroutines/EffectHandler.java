/*
 * Collects AuthAction values from a flow and turns each one into a side effect. A DismissAction
 * runs the onDismiss callback, and an OpenUrl starts a VIEW activity for the action's url through
 * the stored Context. Both kind branches handle actions identically. emit finishes without
 * suspending and returns Unit.
 */
package app.auth.coroutines;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function0;

import kotlin.NoWhenBranchMatchedException;

import kotlin.ResultKt;

import kotlin.Unit;

public final class EffectHandler implements FlowCollector {
    public final int kind;
    public final Function0 onDismiss;
    public final Context context;

    public EffectHandler(Function0 function0, kotlinx.coroutines.CoroutineScope coroutineScope, Context context, int i) {
        this.kind = i;
        this.onDismiss = function0;
        this.context = context;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                AuthAction authAction = (AuthAction) obj;
                if (authAction instanceof DismissAction) {
                    this.onDismiss.invoke();
                } else {
                    if (!(authAction instanceof OpenUrl)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Context context = this.context;
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((OpenUrl) authAction).url));
                        intent.setFlags(268435456);
                        context.startActivity(intent);
                    } catch (Throwable th) {
                        // Any throwable from building or launching the intent is wrapped and then
                        // dropped. If no app can handle the url, nothing happens and the flow
                        // keeps collecting.
                        ResultKt.createFailure(th);
                    }
                }
                return Unit.INSTANCE;
            default:
                AuthAction authAction2 = (AuthAction) obj;
                if (authAction2 instanceof DismissAction) {
                    this.onDismiss.invoke();
                } else {
                    if (!(authAction2 instanceof OpenUrl)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    Context context2 = this.context;
                    try {
                        Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(((OpenUrl) authAction2).url));
                        intent2.setFlags(268435456);
                        context2.startActivity(intent2);
                    } catch (Throwable th2) {
                        ResultKt.createFailure(th2);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
