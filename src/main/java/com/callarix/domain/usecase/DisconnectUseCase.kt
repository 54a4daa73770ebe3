/*
 * Stops the active tunnel, choosing the path by the mode held in the shared VpnStateStore. In Xray
 * mode it sends a disconnect action to the service and then resets the shared state. In any other
 * mode it cancels the pending WireGuard connect job and stops the saved tunnel on the manager's
 * scope.
 */
package com.callarix.domain.usecase

import android.content.Context
import android.content.Intent
import android.util.Log
import app.vpn.monitor.ConnectionState
import app.vpn.monitor.ServiceNameHolder
import app.vpn.monitor.VpnStateStore
import app.vpn.monitor.VpnConnectionManager as WireGuardManager
import com.callarix.data.vpn.CallarixXrayVpnService
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.launch
import javax.inject.Inject

class DisconnectUseCase @Inject constructor(
    @ApplicationContext private val context: Context
) {
    fun disconnect() {
        when (VpnStateStore.vpnMode) {
            ConnectionState.XRAY -> {
                val serviceName = ServiceNameHolder.serviceName

                Log.d("CALLARIX-Xray", "disconnect()")

                val intent =
                    Intent(context.applicationContext, CallarixXrayVpnService::class.java).apply {
                        action = "com.callarix.xray.DISCONNECT"
                    }

                // The mode and service name are reset right after this call, without waiting for
                // the service to stop.
                context.applicationContext.startService(intent)

                ServiceNameHolder.serviceName = null
                VpnStateStore.vpnMode = ConnectionState.NONE
            }

            else -> {
                WireGuardManager.connectJob?.cancel()
                WireGuardManager.connectJob = null

                val applicationContext = context.applicationContext
                val tunnel = WireGuardManager.tunnel
                // The tunnel is copied to a local and the shared field is cleared before
                // launching. This way the coroutine stops that exact tunnel even if a new one is
                // stored meanwhile.
                WireGuardManager.tunnel = null

                // Bring the released tunnel down in the background
                WireGuardManager.scope.launch {
                    WireGuardManager.stopTunnel(applicationContext, tunnel)
                }
            }
        }
    }
}
