/*
 * A no-argument callback that opens a fixed support link with a VIEW intent started from the
 * stored Context. Kinds 0 and 1 catch any throwable and drop it, so a device with no app for the
 * link just does nothing. Any other kind has no such guard.
 */
package app.auth.coroutines;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class OpenTelegramBot implements Function0 {
    public final int kind;
    public final Context context;

    public OpenTelegramBot(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Context context = this.context;
                try {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_support"));
                    intent.setFlags(268435456);
                    context.startActivity(intent);
                } catch (Throwable th) {
                    // The wrapped failure is never read; invoke returns Unit either way.
                    ResultKt.createFailure(th);
                }
                return Unit.INSTANCE;
            case 1:
                Context context2 = this.context;
                try {
                    Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_support"));
                    intent2.setFlags(268435456);
                    context2.startActivity(intent2);
                } catch (Throwable th2) {
                    ResultKt.createFailure(th2);
                }
                return Unit.INSTANCE;
            default:
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse("https://t.me/example_support"));
                intent3.setFlags(268435456);
                // Unlike the branches above, a failure here propagates out of invoke to the
                // caller.
                this.context.startActivity(intent3);
                return Unit.INSTANCE;
        }
    }
}
