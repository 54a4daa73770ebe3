/*
 * Process-wide observable VPN state and selected protocol, starting as Disconnected and NONE. The
 * WireGuard connect and disconnect paths write both fields.
 */
package app.vpn.monitor;

import com.callarix.domain.model.VpnState;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Observable VPN state. */
public abstract class VpnStateStore {
    public static final MutableStateFlow<VpnState> vpnState = StateFlowKt.MutableStateFlow(VpnState.Disconnected.INSTANCE);

    /** Currently selected tunnel protocol. */
    public static volatile ConnectionState vpnMode = ConnectionState.NONE;
}
