package app.vpn.monitor;

import com.callarix.domain.model.VpnState;

import r5.MutableState;
import r5.StateFlows;

/** Observable VPN state. */
public abstract class VpnStateStore {
    /**
     * Starts Disconnected. The connect and disconnect paths write it.
     */
    public static final MutableState vpnState = StateFlows.create(VpnState.Disconnected.INSTANCE);

    /** Currently selected tunnel protocol. */
    public static volatile ConnectionState vpnMode = ConnectionState.NONE;
}
