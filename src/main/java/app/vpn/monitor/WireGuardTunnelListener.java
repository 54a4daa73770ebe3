package app.vpn.monitor;

import com.callarix.domain.model.VpnState;
import com.wireguard.android.backend.Tunnel;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Tunnel handed to the WireGuard backend: when it goes down while connected,
 * the connect job is cancelled and the state moves to {@link VpnState.Disconnected}.
 */
public final class WireGuardTunnelListener implements Tunnel {
    @Override
    public final String getName() {
        return "callarix";
    }

    @Override
    public final void onStateChange(Tunnel.State newState) {
        Intrinsics.checkNotNullParameter(newState, "newState");
        // Only DOWN matters. A DOWN while the state is not Connected changes nothing here.
        if (newState != Tunnel.State.DOWN) {
            return;
        }
        MutableStateFlow store = VpnStateStore.vpnState;
        if (store.getValue() instanceof VpnState.Connected) {
            Job job = VpnConnectionManager.connectJob;
            if (job != null) {
                job.cancel(null);
            }
            // The tunnel reference is cleared before Disconnected is published.
            VpnConnectionManager.tunnel = null;
            store.setValue(VpnState.Disconnected.INSTANCE);
        }
    }
}
