package com.callarix.data.vpn

import android.app.Notification
import android.content.Intent
import android.net.VpnService
import android.os.ParcelFileDescriptor
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.tasks.HealthProbe
import app.vpn.monitor.SpeedNotifier
import app.vpn.monitor.StopXrayVpnAction
import app.vpn.monitor.VpnStateStore
import app.vpn.monitor.XrayCallbackHandler
import com.callarix.R
import com.callarix.domain.model.VpnState
import com.v2ray.ang.service.TProxyService
import java.io.File
import java.net.InetAddress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import libv2ray.CoreController
import libv2ray.Libv2ray
import org.json.JSONArray
import org.json.JSONObject

/**
 * The Xray tunnel. Started by ConnectToNodeUseCase with the node's config and codename: the core runs the config with
 * a SOCKS inbound on loopback, the tun interface goes to the tun proxy, a health probe through the SOCKS port confirms
 * it, then SpeedNotifier keeps the notification up to date. The DISCONNECT action runs StopXrayVpnAction.
 */
class CallarixXrayVpnService : VpnService() {
    @JvmField var tunProxyRunning = false
    @JvmField var coreController: CoreController? = null
    @JvmField var vpnInterface: ParcelFileDescriptor? = null

    /** Port of the core's SOCKS inbound on loopback; the health probe goes through it. */
    val socksPort = 10808
    var title = ""
    // One thread runs the starts and stops in the order they came; a stop cancels the running start first.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))
    private var job: Job? = null
    private val stop get() = StopXrayVpnAction(this, null) as suspend CoroutineScope.() -> Unit

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        job?.cancel()
        if (intent?.action == "com.callarix.xray.DISCONNECT") {
            scope.launch(block = stop)
            return START_NOT_STICKY
        }
        title = intent?.getStringExtra("codename").orEmpty()
        NotificationManagerCompat.from(this).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL, NotificationManagerCompat.IMPORTANCE_LOW)
                .setName(getString(R.string.app_name)).build()
        )
        startForeground(122, buildNotification(title))
        job = scope.launch {
            try {
                val inbound = JSONObject().put("listen", "127.0.0.1").put("port", socksPort).put("protocol", "socks")
                val config = JSONObject(intent?.getStringExtra("config").orEmpty()).put("inbounds", JSONArray().put(inbound))
                XrayCallbackHandler.socksClient?.connectionPool?.evictAll() // connections through an earlier core died with it
                coreController = Libv2ray.newCoreController(XrayCallbackHandler.INSTANCE).apply { startLoop(config.toString()) }
                vpnInterface = Builder().setSession(title).addAddress(InetAddress.getByName("10.10.14.1"), 24)
                    .addRoute(InetAddress.getByName("0.0.0.0"), 0).establish()
                val tunConfig = File(filesDir, "tun2socks.yml")
                tunConfig.writeText("socks5:\n  address: 127.0.0.1\n  port: $socksPort\n")
                TProxyService.TProxyStartService(tunConfig.path, vpnInterface!!.fd)
                tunProxyRunning = true
                val probe = HealthProbe.probe(socksPort)
                check(probe.ok) { "health probe failed" }
                VpnStateStore.vpnState.value = VpnState.Connected(probe.elapsedMs.toInt())
            } catch (e: Exception) {
                stop(this)
                VpnStateStore.vpnState.value = VpnState.Error(e.message)
                return@launch
            }
            SpeedNotifier(this@CallarixXrayVpnService).run(this)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    /** Bytes per second as B/s, KB/s or MB/s. */
    fun formatSpeed(bytesPerSecond: Long): String = when {
        bytesPerSecond >= 1 shl 20 -> "%.1f MB/s".format(bytesPerSecond / 1048576.0)
        bytesPerSecond >= 1 shl 10 -> "%.1f KB/s".format(bytesPerSecond / 1024.0)
        else -> "$bytesPerSecond B/s"
    }

    fun buildNotification(text: String): Notification = NotificationCompat.Builder(this, CHANNEL)
        .setSmallIcon(android.R.drawable.ic_lock_lock)
        .setContentTitle(getString(R.string.app_name))
        .setContentText(text)
        .setOngoing(true)
        .setOnlyAlertOnce(true)
        .build()

    private companion object {
        const val CHANNEL = "xray"
    }
}
