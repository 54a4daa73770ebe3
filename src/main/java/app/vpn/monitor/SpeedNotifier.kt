/*
 * Samples the tunnel's transmit and receive counters once a second and turns their deltas into
 * per-second rates. It also refreshes a ping probe on every fourth successful sample. Each result
 * is published to TrafficStatsHolder and written into the service notification. The fields carry
 * the previous sample from one loop pass to the next.
 */
package app.vpn.monitor

import android.app.NotificationManager
import android.os.SystemClock
import app.tasks.HealthProbe
import com.callarix.data.vpn.CallarixXrayVpnService
import com.v2ray.ang.service.TProxyService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext

/** Polls tun2socks traffic counters every second and shows the speed in the notification. */
class SpeedNotifier(private val service: CallarixXrayVpnService) {
    private var lastTimeMillis: Long = 0

    private var lastTxBytes = 0L
    private var lastRxBytes = 0L
    private var rxRate = 0L
    private var txRate = 0L
    private var pingMillis = 0

    private var tickCount: Int = 0
    /**
     * While true, the next sample reports zero rates, since there are no earlier counters to
     * subtract.
     */
    private var resetRates: Boolean = true

    suspend fun run(scope: CoroutineScope) {
        resetRates = true
        lastTimeMillis = SystemClock.elapsedRealtime()
        lastTxBytes = 0L
        lastRxBytes = 0L
        pingMillis = 0
        tickCount = 0
        while (scope.isActive) {
            delay(1_000)
            val raw = runCatching { TProxyService.TProxyGetStats() }.getOrNull()

            if (raw == null || raw.size < 2) continue
            val txBytes = raw[0]
            val rxBytes = raw[1]
            val now = SystemClock.elapsedRealtime()
            // Clamped to 1 so that two equal timestamps cannot cause a division by zero.
            val elapsed = (now - lastTimeMillis).coerceAtLeast(1L)
            // Example: a counter rising from 1000 to 3000 over 2000 ms gives 2000 * 1000 / 2000 =
            // 1000 per second, and a counter that drops gives 0.
            txRate = if (resetRates) 0L else ((txBytes - lastTxBytes) * 1_000L / elapsed).coerceAtLeast(0L)
            rxRate = if (resetRates) 0L else ((rxBytes - lastRxBytes) * 1_000L / elapsed).coerceAtLeast(0L)
            resetRates = false

            // Refresh the ping only on every fourth tick.
            if (tickCount % 4 == 0) {
                val probe = withContext(Dispatchers.IO) { HealthProbe.probe(service.socksPort) }
                // A failed probe keeps the previous ping value.
                if (probe.ok) pingMillis = probe.elapsedMs.toInt().coerceIn(0, 9999)
            }

            tickCount++
            TrafficStatsHolder.statsFlow.value = TrafficStats(pingMillis, rxRate, txRate)

            val text = "${service.title} \u00B7 ${pingMillis}ms " +
                "\u00B7 \u2193 ${service.formatSpeed(rxRate)}  \u2191 ${service.formatSpeed(txRate)}"
            runCatching {
                service.getSystemService(NotificationManager::class.java)
                    ?.notify(122, service.buildNotification(text))
            }

            // This step is skipped when stats are missing, so the next delta spans the gap back to
            // the last good sample.
            lastTxBytes = txBytes
            lastRxBytes = rxBytes
            lastTimeMillis = now
        }
    }
}
