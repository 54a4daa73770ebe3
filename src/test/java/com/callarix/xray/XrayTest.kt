package com.callarix.xray

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.vpn.monitor.TrafficStatsHolder
import app.vpn.monitor.VpnStateStore
import com.callarix.AppTestBase
import com.callarix.data.vpn.CallarixXrayVpnService
import com.callarix.domain.model.VpnState
import com.sun.net.httpserver.HttpServer
import com.v2ray.ang.service.TProxyService
import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowVpnService

@Config(shadows = [XrayTest.Tun::class])
class XrayTest : AppTestBase() {
    /** The tun device is the host's; Robolectric's VPN manager gives none, so a plain file stands for it. */
    @Implements(VpnService.Builder::class)
    class Tun {
        @Implementation
        fun establish(): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File.createTempFile("tun", null), ParcelFileDescriptor.MODE_READ_WRITE)
    }

    // The probe's target answers 204; anything else gets its request body back.
    private var probes = 0
    private val web = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") {
            val body = it.requestBody.readBytes()
            if (it.requestURI.path == "/generate_204") probes++
            it.sendResponseHeaders(if (body.isEmpty()) 204 else 200, if (body.isEmpty()) -1 else body.size.toLong())
            it.responseBody.use { out -> out.write(body) }
        }
        start()
    }
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var service: ServiceController<CallarixXrayVpnService>
    private val text get() = shadowOf(app.getSystemService(NotificationManager::class.java))
        .getNotification(122)?.extras?.getString(Notification.EXTRA_TEXT).orEmpty()

    override fun beforeLaunch() {
        ShadowVpnService.setPrepareResult(null) // VPN consent given
        System.setProperty("callarix.probe.url", "http://127.0.0.1:${web.address.port}/generate_204")
        api.nodes.reverse() // the main button connects to the first node
    }

    /** Connects from the main screen; the test hands the started service its intent, as Android would. */
    private fun connect() {
        waitForText("DISCONNECTED")
        composeRule.onNodeWithText("CONNECT").performClick()
        waitFor { shadowOf(app).peekNextStartedService() != null }
        service = Robolectric.buildService(CallarixXrayVpnService::class.java, shadowOf(app).nextStartedService)
            .create().startCommand(0, 1)
        waitForText("CONNECTED")
    }

    private fun disconnect() {
        composeRule.onNodeWithText("DISCONNECT").performClick()
        waitFor { shadowOf(app).peekNextStartedService() != null }
        service.withIntent(shadowOf(app).nextStartedService).startCommand(0, 2)
        waitForText("DISCONNECTED")
    }

    private fun waitFor(condition: () -> Boolean) = composeRule.waitUntil(10_000) { composeRule.waitForIdle(); condition() }

    private fun waitForText(text: String) = waitFor { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @After
    fun tearDown() {
        if (VpnStateStore.vpnState.value is VpnState.Connected) disconnect()
        web.stop(0)
    }

    @Test
    fun connectThroughXray() {
        connect()
        assertTrue(probes > 0)
        assertEquals(122, shadowOf(service.get()).lastForegroundNotificationId)
        assertTrue(text.startsWith("BOREAS"))
    }

    @Test
    fun speedNotificationFollowsTraffic() {
        connect()
        waitFor { text.contains("ms") }
        val request = "POST / HTTP/1.0\r\nConnection: close\r\nContent-Length: 5000\r\n\r\n".toByteArray() + ByteArray(5000)
        TProxyService.relay("127.0.0.1", web.address.port, request)
        waitFor { !text.contains("\u2193 0 B/s") && !text.contains("\u2191 0 B/s") }
        assertTrue(TrafficStatsHolder.statsFlow.value.downBps > 0)
    }

    @Test
    fun disconnectStopsCoreAndProxy() {
        connect()
        disconnect()
        assertNull(TProxyService.TProxyGetStats())
        assertNull(service.get().vpnInterface)
        assertTrue(runCatching { Socket("127.0.0.1", 10808) }.isFailure)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
