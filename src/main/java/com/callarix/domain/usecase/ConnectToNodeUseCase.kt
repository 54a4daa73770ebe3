/*
 * Turns a chosen node into a running tunnel. The node's config comes from VpnRepository, and a
 * failure there is returned as is without touching the state. Non-Xray nodes go to
 * VpnConnectionManager.connect. Xray nodes set the shared codename, mode and service name, check
 * VPN consent, publish Connecting and start the foreground service, which gets the config and
 * codename as extras.
 */
package com.callarix.domain.usecase

import android.content.Context
import android.content.Intent
import android.net.VpnService
import androidx.core.content.ContextCompat
import app.vpn.monitor.ConnectionState
import app.vpn.monitor.ServiceNameHolder
import app.vpn.monitor.VpnConnectionManager
import app.vpn.monitor.VpnStateStore
import com.callarix.data.local.TokenStore
import com.callarix.data.vpn.CallarixXrayVpnService
import com.callarix.domain.model.Node
import com.callarix.domain.model.VpnState
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import repository.VpnRepository

class ConnectToNodeUseCase @Inject constructor(
    @ApplicationContext private val context: Context,
    private val vpnRepository: VpnRepository,
    private val tokenStore: TokenStore,
) {
    /**
     * Fetches the node's config and starts its tunnel: Xray nodes through CallarixXrayVpnService,
     * every other protocol through WireGuard. The outcome is published in VpnStateStore.vpnState.
     */
    @JvmName("invoke")
    suspend operator fun invoke(node: Node): Result<Unit> = vpnRepository.getNodeConfig(node.id).map { conf ->
        if (!node.protocol.equals("xray", ignoreCase = true)) {
            return@map VpnConnectionManager.connect(context, conf, node.codename)
        }
        // Set before the consent check, so the codename and Xray mode are already in place once
        // Connecting or NeedsPermission is published.
        VpnConnectionManager.nodeCodename = node.codename
        VpnStateStore.vpnMode = ConnectionState.XRAY
        ServiceNameHolder.serviceName = CallarixXrayVpnService::class.java.name
        val consent = VpnService.prepare(context)
        if (consent != null) {
            VpnStateStore.vpnState.value = VpnState.NeedsPermission(consent)
            // Returns success, so the caller learns of the missing consent only through the
            // NeedsPermission state.
            return@map
        }
        VpnStateStore.vpnState.value = VpnState.Connecting
        ContextCompat.startForegroundService(
            context,
            Intent(context, CallarixXrayVpnService::class.java)
                .putExtra("config", conf)
                .putExtra("codename", node.codename),
        )
    }
}
