package app.vpn.monitor

import android.content.Context
import com.callarix.domain.model.VpnState
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * The connect job VpnConnectionManager.connect launches: brings the tunnel up with the patched
 * config, publishes Connected and then polls the traffic until cancelled. A failure publishes Error.
 */
class ConnectWireGuardAction(
    private val context: Context,
    private val conf: String,
    private val codename: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val patched = VpnConnectionManager.addDnsAndMtu(conf)
            val config = Config.parse(patched.byteInputStream())
            val backend = VpnConnectionManager.getBackend(context)
            val tunnel = WireGuardTunnelListener()
            backend.setState(tunnel, Tunnel.State.UP, config)
            VpnConnectionManager.tunnel = tunnel
            VpnConnectionManager.activeConfig = patched
            VpnStateStore.vpnState.value = VpnState.Connected()
            TrafficStatsPoller(backend, tunnel).run(scope)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            VpnStateStore.vpnState.value = VpnState.Error(e.message ?: "$codename: connect failed")
        }
    }
}
