package app.tasks;

import com.callarix.data.local.TokenDataStore;
import com.callarix.domain.model.VpnState;

import d3.e0_2;
import d3.m0_2;

import app.sync.s1;

import r5.j0_2;

/**
 * One class serves seven lambdas chosen by caseIndex. Cases 0 to 5 return a Boolean, and any other
 * index removes stored entries and returns q4.n_2.a.
 */
public final class VpnStateFilterLambda extends w4.i_2 implements d5.e_2 {
    public final int caseIndex;
    public Object input;

    public VpnStateFilterLambda(int arity, u4.d_2 continuation, int i) {
        super(arity, continuation);
        this.caseIndex = i;
    }

    @Override
    public final u4.d_2 create(Object value, u4.d_2 completion) {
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
            case 0 -> ((VpnStateFilterLambda) create((VpnState) p1, (u4.d_2) p2)).invokeSuspend(q4.n_2.a);
            case 1 -> ((VpnStateFilterLambda) create((VpnState) p1, (u4.d_2) p2)).invokeSuspend(q4.n_2.a);
            case 2 -> ((VpnStateFilterLambda) create((VpnState) p1, (u4.d_2) p2)).invokeSuspend(q4.n_2.a);
            case 3 -> ((VpnStateFilterLambda) create((m0_2) p1, (u4.d_2) p2)).invokeSuspend(q4.n_2.a);
            case 4 -> ((VpnStateFilterLambda) create((s1) p1, (u4.d_2) p2)).invokeSuspend(q4.n_2.a);
            case 5 -> ((VpnStateFilterLambda) create((j0_2) p1, (u4.d_2) p2)).invokeSuspend(q4.n_2.a);
            default -> {
                VpnStateFilterLambda lambda = (VpnStateFilterLambda) create((h3.b_2) p1, (u4.d_2) p2);
                q4.n_2 unit = q4.n_2.a;
                lambda.invokeSuspend(unit);
                yield unit;
            }
        };
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.caseIndex;
        // z starts as false, so any state a case does not match returns false.
        boolean z = false;
        switch (i) {
            case 0:
                v4.a_2 coroutineSingletons = v4.a_2.COROUTINE_SUSPENDED;
                i1.c_2.T(result);
                // True for every state except NeedsPermission.
                if (!(this.input instanceof VpnState.NeedsPermission)) {
                    z = true;
                }
                break;
            case 1:
                v4.a_2 coroutineSingletons2 = v4.a_2.COROUTINE_SUSPENDED;
                i1.c_2.T(result);
                VpnState vpnState = (VpnState) this.input;
                if (vpnState instanceof VpnState.Connected || (vpnState instanceof VpnState.Error) || (vpnState instanceof VpnState.NeedsPermission)) {
                    z = true;
                }
                break;
            case 2:
                v4.a_2 coroutineSingletons3 = v4.a_2.COROUTINE_SUSPENDED;
                i1.c_2.T(result);
                if (!(this.input instanceof VpnState.Connected)) {
                    z = true;
                }
                break;
            case 3:
                v4.a_2 coroutineSingletons4 = v4.a_2.COROUTINE_SUSPENDED;
                i1.c_2.T(result);
                if (!(this.input instanceof e0_2)) {
                    z = true;
                }
                break;
            case 4:
                v4.a_2 coroutineSingletons5 = v4.a_2.COROUTINE_SUSPENDED;
                i1.c_2.T(result);
                // ShutDown is compared by identity against the constant.
                if (this.input == s1.ShutDown) {
                    z = true;
                }
                break;
            case 5:
                v4.a_2 coroutineSingletons6 = v4.a_2.COROUTINE_SUSPENDED;
                i1.c_2.T(result);
                // True for every value except START, compared by identity.
                if (this.input != j0_2.START) {
                    z = true;
                }
                break;
            default:
                v4.a_2 coroutineSingletons7 = v4.a_2.COROUTINE_SUSPENDED;
                i1.c_2.T(result);
                // Drops the stored token and e-mail entries from the preferences.
                h3.b_2 it = (h3.b_2) this.input;
                it.b();
                it.a.remove(TokenDataStore.jwtTokenKey);
                it.b();
                it.a.remove(TokenDataStore.userEmailKey);
                return q4.n_2.a;
        }
        return Boolean.valueOf(z);
    }
}
