package app.vpn.monitor

import com.callarix.domain.model.VpnState
import com.wireguard.android.backend.GoBackend
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/**
 * Periodically reads WireGuard transfer statistics and the current ping and
 * publishes them into the connected VPN state.
 */
class TrafficStatsPoller(
    private val backend: GoBackend,
    private val tunnel: WireGuardTunnelListener,
) {
    suspend fun run(scope: CoroutineScope) {
        while (scope.isActive) {
            // The first poll runs one interval after start, not immediately.
            delay(3_000)
            // Any failure in a single poll is ignored; the next poll tries again.
            runCatching {
                val stats = backend.getStatistics(tunnel)
                val config = VpnConnectionManager.activeConfig
                // Without an active config the ping is published as 0.
                val pingMs = if (config != null) {
                    withContext(Dispatchers.IO) { measureRealE2ePing(config) }
                } else {
                    0L
                }
                val state = VpnStateStore.vpnState.value
                // The state may have changed during the poll, so only a still-connected state is
                // updated and other states are never overwritten.
                if (state is VpnState.Connected) {
                    VpnStateStore.vpnState.value = state.copy(
                        pingMs = pingMs.toInt().coerceAtLeast(0),
                        rxBytes = stats.totalRx(),
                        txBytes = stats.totalTx(),
                    )
                }
            }
        }
    }
}
