package com.callarix.domain.model

import android.content.Intent

/** State of the VPN connection, published through VpnStateStore.vpnState. */
sealed class VpnState {
    data object Disconnected : VpnState()

    data object Connecting : VpnState()

    /** Ping and byte totals of the tunnel; TrafficStatsPoller refreshes them. */
    data class Connected(val pingMs: Int = 0, val rxBytes: Long = 0L, val txBytes: Long = 0L) : VpnState()

    data class Error(val message: String?) : VpnState()

    /** VPN consent is missing; [intent] asks the user for it. */
    data class NeedsPermission(val intent: Intent) : VpnState()
}
