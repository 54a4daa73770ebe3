/*
 * Runs the Xray core and the tun proxy on loopback and sends bytes through the proxy to a local
 * sink socket. It reads the upload rate that SpeedNotifier publishes. A tick counts as done when
 * notification 122 is a new object, and the rate is then read from TrafficStatsHolder.statsFlow.
 * Robolectric's system clock moves only through ShadowSystemClock, so each rate is the bytes since
 * the last tick divided by the seconds the test advanced.
 */
package com.callarix.xray

import android.app.Application
import android.app.NotificationManager
import app.vpn.monitor.SpeedNotifier
import app.vpn.monitor.TrafficStats
import app.vpn.monitor.TrafficStatsHolder
import app.vpn.monitor.XrayCallbackHandler
import com.callarix.data.vpn.CallarixXrayVpnService
import com.v2ray.ang.service.TProxyService
import java.io.File
import java.net.ServerSocket
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import libv2ray.Libv2ray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystemClock

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SpeedNotifierTest {
    @Test
    fun ratesStartAtZeroAndNeverGoNegative() = runBlocking {
        val core = Libv2ray.newCoreController(XrayCallbackHandler.INSTANCE)
        core.startLoop("""{"inbounds":[{"listen":"127.0.0.1","port":10809}]}""")
        val target = ServerSocket(0)
        // The sink accepts connections forever on a daemon thread and reads each to its end, so
        // relayed bytes have somewhere to go.
        thread(isDaemon = true) { while (true) target.accept().use { it.getInputStream().readBytes() } }
        val tunConfig = File.createTempFile("tun", ".yml").apply { writeText("socks5:\n  address: 127.0.0.1\n  port: 10809\n") }
        TProxyService.TProxyStartService(tunConfig.path, 0)
        val send = { bytes: Int -> TProxyService.relay("127.0.0.1", target.localPort, ByteArray(bytes)) }
        val service = Robolectric.buildService(CallarixXrayVpnService::class.java).create().get()
        val notifications = shadowOf(service.getSystemService(NotificationManager::class.java))
        // A tick ends with a new notification; the clock of the rates moves only when the test moves it.
        suspend fun tick(): TrafficStats {
            val before = notifications.getNotification(122)
            // Identity, not equality: only a freshly posted notification ends the wait.
            while (notifications.getNotification(122) === before) delay(20)
            return TrafficStatsHolder.statsFlow.value
        }
        // Launched on IO so ticks run while the runBlocking thread sits in tick's delay loop.
        val notifier = launch(Dispatchers.IO) { SpeedNotifier(service).run(this) }

        send(4000)
        assertEquals(0L, tick().upBps) // the first tick has no baseline
        send(2000)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        // 2000 bytes over the 2 s the clock moved give 1000 B/s; the first 4000 went into the
        // baseline.
        assertEquals(1000L, tick().upBps)
        TProxyService.TProxyStartService(tunConfig.path, 0) // a restarted proxy counts from 0 again
        send(10)
        // The restarted counter's total is below the last one, and the rate is expected to be 0,
        // not negative.
        assertEquals(0L, tick().upBps)

        // runBlocking waits for its children, so the test would not return without cancelling the
        // notifier.
        notifier.cancel()
        core.stopLoop()
        TProxyService.TProxyStopService()
    }
}
