package app.vpn.monitor

import android.content.Context
import app.tasks.HealthProbe
import com.callarix.domain.model.VpnState
import com.wireguard.android.backend.Tunnel
import com.wireguard.config.Config
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.TimeUnit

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

/**
 * End-to-end ping while [activeConfig]'s tunnel is up: the time of a GET of the probe URL (the setting
 * HealthProbe uses), which the WireGuard tunnel carries like all traffic. -1 when the request fails.
 */
fun measureRealE2ePing(@Suppress("UNUSED_PARAMETER") activeConfig: String): Long {
    val t0 = System.currentTimeMillis()
    return runCatching {
        pingClient.newCall(Request.Builder().url(HealthProbe.probeUrl).build()).execute().use {
            if (it.isSuccessful) System.currentTimeMillis() - t0 else -1L
        }
    }.getOrDefault(-1L)
}

private val pingClient by lazy { OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build() }
