package app.tasks

import android.util.Log
import app.vpn.monitor.ProbeResult
import app.vpn.monitor.VpnStateStore
import app.vpn.monitor.XrayCallbackHandler
import com.callarix.domain.model.VpnState
import kotlinx.coroutines.flow.first
import okhttp3.Request

/** Health-check coroutine bodies; [level] selects which one [run] executes. */
class HealthProbe(
    private val port: Int,
    private val level: Int = 2,
) {
    private suspend fun probe(): ProbeResult {
        // Timing starts before the request is built, so latency includes client setup.
        val t0 = System.currentTimeMillis()
        return try {
            val builder = Request.Builder()
            builder.url(probeUrl)
            builder.method("GET", null)
            val request = builder.build()

            val client = XrayCallbackHandler.createSocksClient(port)

            val response = client.newCall(request).execute()
            response.use {
                // A 204 counts as reachable even when it is not reported as successful.
                val reachable = it.isSuccessful || it.code == 204
                ProbeResult(System.currentTimeMillis() - t0, reachable)
            }
        } catch (e: Exception) {
            Log.d("ACMEVPN-Health", "probe failed: ${e.message}")
            // A failed probe reports Long.MAX_VALUE as latency, so it never looks faster than any
            // completed probe.
            ProbeResult(Long.MAX_VALUE, false)
        }
    }

    suspend fun run(value: Any?): Any? = when (level) {
        0 -> VpnStateStore.vpnState.first(VpnStateFilterLambda(2, null, 1) as suspend (VpnState) -> Boolean)
        // Level 1 treats value as a number; null or a non-number throws.
        1 -> (value as Number).toInt() > 0
        else -> probe()
    }

    companion object {
        /** The probe's target, a setting (the original URL is lost); tests point it at a loopback server. */
        @JvmStatic
        val probeUrl: String get() = System.getProperty("callarix.probe.url", "https://www.gstatic.com/generate_204")

        /** One health probe through the SOCKS proxy at 127.0.0.1:[port]. */
        suspend fun probe(port: Int) = HealthProbe(port).probe()
    }
}
