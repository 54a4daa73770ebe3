/*
 * Coroutine body that starts the VPN permission request when the screen state calls for it. It
 * reads the current MainUiState from a Compose State. Only when that state's vpnState is
 * NeedsPermission does it pass the state's intent to the activity-result launcher; otherwise it
 * does nothing.
 */
package ui2;

import android.content.Intent;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.State;

import com.callarix.domain.model.VpnState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RequestVpnPermission extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ManagedActivityResultLauncher launcher;
    public final State uiState;

    public RequestVpnPermission(State uiState, ManagedActivityResultLauncher launcher, Continuation continuation) {
        super(2, continuation);
        this.uiState = uiState;
        this.launcher = launcher;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RequestVpnPermission(this.uiState, this.launcher, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke builds a fresh copy bound to the given continuation and runs its body at once.
        // The body contains no suspension point, so it finishes inside this call and Unit is
        // returned.
        RequestVpnPermission requestVpnPermission = (RequestVpnPermission) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        requestVpnPermission.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, this rethrows it before any state is
        // read.
        ResultKt.throwOnFailure(obj);
        // The state is read when the body runs, not when the lambda is built, so the check uses
        // the value current at that moment.
        VpnState vpnState = ((MainUiState) this.uiState.getValue()).vpnState;
        VpnState.NeedsPermission needsPermission = null;
        if (vpnState instanceof VpnState.NeedsPermission) {
            needsPermission = (VpnState.NeedsPermission) vpnState;
        }
        Unit unit = Unit.INSTANCE;
        if (needsPermission != null) {
            Intent intent = needsPermission.getIntent();
            this.launcher.launch(intent);
            return unit;
        }
        return unit;
    }
}
