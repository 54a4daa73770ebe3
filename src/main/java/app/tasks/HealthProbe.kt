package app.tasks

import android.util.Log
import app.vpn.monitor.ProbeClients
import app.vpn.monitor.ProbeResult
import app.vpn.monitor.VpnStateStore
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Health-check coroutine bodies; [level] selects which one [run] executes. */
class HealthProbe(
    private val port: Int,
    private val level: Int = 2,
) {
    private suspend fun probe(): ProbeResult {
        // Timing starts before the request is built, so latency includes client setup.
        val t0 = System.currentTimeMillis()
        return try {
            val builder = a2.o_2()
            builder.n()
            builder.l("GET", null)
            val request = builder.e()

            val client = ProbeClients.socksClient(port)

            val response = b6.j_2(client, request).e()
            response.use {
                // A 204 counts as reachable even when it is not reported as successful.
                val reachable = it.d() || it.g == 204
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
        0 -> suspendCoroutineUninterceptedOrReturn<Any?> {
            r5.h0_2.j(VpnStateStore.state, StateFilter(2, null, 1), it)
        }
        // Level 1 treats value as a number; null or a non-number throws.
        1 -> (value as Number).toInt() > 0
        else -> probe()
    }
}
