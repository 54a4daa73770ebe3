/*
 * Supplies small suspend predicates over flow values, plus one preference edit. create copies
 * caseIndex into a fresh instance that holds the emitted value, invokeSuspend tests that value
 * against VpnState subtypes, a Recomposer state or a SharingCommand, or removes entries from a
 * MutablePreferences, and invoke chains the two so a caller passing (value, continuation) gets the
 * answer from one run.
 */
package app.tasks;

import com.callarix.data.local.TokenDataStore;
import com.callarix.domain.model.VpnState;

import androidx.compose.runtime.Recomposer;
import androidx.datastore.preferences.core.MutablePreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.SharingCommand;

/**
 * One class serves seven lambdas chosen by caseIndex. Cases 0 to 5 return a Boolean, and any other
 * index removes stored entries and returns Unit.INSTANCE.
 */
public final class VpnStateFilterLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; it picks the branch taken in create, invoke and invokeSuspend, and
     * create passes the same number on to the new instance, except that any index above 5 becomes
     * 6.
     */
    public final int caseIndex;
    /**
     * The value under test; create sets it on the new instance, and invokeSuspend casts it to the
     * type its case reads.
     */
    public Object input;

    /**
     * arity goes to SuspendLambda; create always passes 2, matching the value and continuation
     * that invoke receives.
     */
    public VpnStateFilterLambda(int arity, Continuation continuation, int i) {
        super(arity, continuation);
        this.caseIndex = i;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        int i = this.caseIndex;
        switch (i) {
            case 0:
                VpnStateFilterLambda vpnStateFilterLambda = new VpnStateFilterLambda(2, completion, 0);
                vpnStateFilterLambda.input = value;
                return vpnStateFilterLambda;
            case 1:
                VpnStateFilterLambda vpnStateFilterLambda2 = new VpnStateFilterLambda(2, completion, 1);
                vpnStateFilterLambda2.input = value;
                return vpnStateFilterLambda2;
            case 2:
                VpnStateFilterLambda vpnStateFilterLambda3 = new VpnStateFilterLambda(2, completion, 2);
                vpnStateFilterLambda3.input = value;
                return vpnStateFilterLambda3;
            case 3:
                VpnStateFilterLambda vpnStateFilterLambda4 = new VpnStateFilterLambda(2, completion, 3);
                vpnStateFilterLambda4.input = value;
                return vpnStateFilterLambda4;
            case 4:
                VpnStateFilterLambda vpnStateFilterLambda5 = new VpnStateFilterLambda(2, completion, 4);
                vpnStateFilterLambda5.input = value;
                return vpnStateFilterLambda5;
            case 5:
                VpnStateFilterLambda vpnStateFilterLambda6 = new VpnStateFilterLambda(2, completion, 5);
                vpnStateFilterLambda6.input = value;
                return vpnStateFilterLambda6;
            default:
                VpnStateFilterLambda vpnStateFilterLambda7 = new VpnStateFilterLambda(2, completion, 6);
                vpnStateFilterLambda7.input = value;
                return vpnStateFilterLambda7;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.caseIndex;
        return switch (i) {
            case 0 -> ((VpnStateFilterLambda) create((VpnState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((VpnStateFilterLambda) create((VpnState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((VpnStateFilterLambda) create((VpnState) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((VpnStateFilterLambda) create((Recomposer.State) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((VpnStateFilterLambda) create((SharingCommand) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default -> {
                VpnStateFilterLambda lambda = (VpnStateFilterLambda) create((MutablePreferences) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                yield unit;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.caseIndex;
        boolean z = false;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resume value carries a failure, before input is read.
                ResultKt.throwOnFailure(result);
                // Every state except NeedsPermission passes: Connected gives true, NeedsPermission
                // gives false.
                if (!(this.input instanceof VpnState.NeedsPermission)) {
                    z = true;
                }
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                VpnState vpnState = (VpnState) this.input;
                // True only for Connected, Error or NeedsPermission; any other VpnState gives
                // false.
                if (vpnState instanceof VpnState.Connected || (vpnState instanceof VpnState.Error) || (vpnState instanceof VpnState.NeedsPermission)) {
                    z = true;
                }
                break;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // True for every state except Connected.
                if (!(this.input instanceof VpnState.Connected)) {
                    z = true;
                }
                break;
            case 4:
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Reference comparison against the enum constant; only ShutDown gives true.
                if (this.input == Recomposer.State.ShutDown) {
                    z = true;
                }
                break;
            case 5:
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // True for every command except START.
                if (this.input != SharingCommand.START) {
                    z = true;
                }
                break;
            default:
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                // Drops the stored token and e-mail entries from the preferences.
                MutablePreferences it = (MutablePreferences) this.input;
                // Both entries are removed in place on the MutablePreferences that was passed in.
                it.remove(TokenDataStore.JWT_TOKEN_KEY);
                it.remove(TokenDataStore.USER_EMAIL_KEY);
                return Unit.INSTANCE;
        }
        // The predicate result is boxed to fit the Object return type; only the default branch
        // returns Unit instead.
        return Boolean.valueOf(z);
    }
}
