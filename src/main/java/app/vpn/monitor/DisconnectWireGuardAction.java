/*
 * Coroutine body that tears down the WireGuard connection. If a tunnel is given, it asks the
 * shared GoBackend to set it DOWN. It then clears the stored config strings, resets the protocol
 * mode to NONE and publishes Disconnected. The body never suspends, so invoke runs it to
 * completion on the calling thread and returns Unit. create copies the tunnel and context into a
 * fresh instance bound to the given scope.
 */
package app.vpn.monitor;

import android.content.Context;

import com.callarix.domain.model.VpnState;
import com.wireguard.android.backend.Tunnel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class DisconnectWireGuardAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    public final Tunnel tunnel;
    public final Context context;

    public DisconnectWireGuardAction(Tunnel tunnel, Context context, Continuation continuation) {
        super(2, continuation);
        this.tunnel = tunnel;
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        DisconnectWireGuardAction disconnectWireGuardAction = new DisconnectWireGuardAction(this.tunnel, this.context, continuation);
        disconnectWireGuardAction.scope = obj;
        return disconnectWireGuardAction;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DisconnectWireGuardAction disconnectWireGuardAction = (DisconnectWireGuardAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        disconnectWireGuardAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Tunnel tunnel = this.tunnel;
        // A null tunnel skips the backend call, but the shared state below is still reset.
        if (tunnel != null) {
            Context context = this.context;
            // A null context or a backend failure is caught here. The failure value built from it
            // is discarded, so the reset after the block always runs.
            try {
                Intrinsics.checkNotNull(context);
                VpnConnectionManager.getBackend(context).setState(tunnel, Tunnel.State.DOWN, null);
            } catch (Throwable th) {
                ResultKt.createFailure(th);
            }
        }
        // Clearing both config strings and the mode means no later path sees the torn-down
        // connection as current.
        VpnConnectionManager.wireGuardConf = null;
        VpnConnectionManager.activeConfig = null;
        VpnStateStore.vpnMode = ConnectionState.NONE;
        VpnStateStore.vpnState.setValue(VpnState.Disconnected.INSTANCE);
        return Unit.INSTANCE;
    }
}
