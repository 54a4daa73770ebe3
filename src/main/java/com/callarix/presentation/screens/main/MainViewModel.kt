/*
 * Drives the main VPN screen. One collector merges VpnStateStore.vpnState with
 * TrafficStatsHolder.statsFlow into MainUiState and turns WireGuard byte totals into rates. A
 * second coroutine loads the subscription and then registers this device. Connect and disconnect
 * go through ConnectionSupervisor, and the device-limit and traffic-block notices are flags that
 * the screen clears through the dismiss calls.
 */
package com.callarix.presentation.screens.main

import android.os.SystemClock
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.vpn.monitor.ConnectionState
import app.vpn.monitor.TrafficStatsHolder
import app.vpn.monitor.VpnConnectionManager
import app.vpn.monitor.VpnStateStore
import com.callarix.data.local.TokenStore
import com.callarix.domain.model.VpnState
import com.callarix.domain.usecase.AddDeviceUseCase
import com.callarix.domain.usecase.ConnectionSupervisor
import com.callarix.domain.usecase.GetSubscriptionUseCase
import com.callarix.domain.usecase.ResumeConnectionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.VpnRepository
import ui2.MainUiState

class MainViewModel(
    val connectionSupervisor: ConnectionSupervisor,
    val getSubscriptionUseCase: GetSubscriptionUseCase,
    val resumeConnectionUseCase: ResumeConnectionUseCase,
    val addDeviceUseCase: AddDeviceUseCase,
    val tokenStore: TokenStore,
    val vpnRepository: VpnRepository,
) : ViewModel() {
    private val _uiState = MutableStateFlow(MainUiState())
    val uiState: StateFlow<MainUiState> = _uiState.asStateFlow()

    init {
        // Holds the last seen rx total, tx total and elapsed-realtime time between emissions, so
        // WireGuard totals can be turned into per-second rates.
        var lastTotals = longArrayOf(0L, 0L, 0L)
        viewModelScope.launch {
            // combine emits when either flow changes, so an emission of stats alone also
            // recomputes the rate, over the shorter interval since the last emission.
            combine(VpnStateStore.vpnState, TrafficStatsHolder.statsFlow) { state, stats -> state to stats }.collect { (state, stats) ->
                val connected = state as? VpnState.Connected
                val xray = VpnStateStore.vpnMode == ConnectionState.XRAY
                // Xray publishes rates and ping (SpeedNotifier); WireGuard byte totals, whose growth gives the rates.
                val now = SystemClock.elapsedRealtime()
                // Kept at least 1 ms, so two emissions within the same millisecond do not divide
                // by zero.
                val ms = (now - lastTotals[2]).coerceAtLeast(1L)
                // Gives bytes per second. For example, with 1,000,000 rx bytes before and
                // 3,000,000 now, 2,000 ms apart, (3,000,000 − 1,000,000) × 1000 / 2000 =
                // 1,000,000. Once the tunnel leaves Connected the total reads 0, and
                // coerceAtLeast(0) keeps the rate at 0 instead of going negative.
                val down = if (xray) stats.downBps else ((connected?.rxBytes ?: 0L) - lastTotals[0]).coerceAtLeast(0L) * 1000 / ms
                val up = if (xray) stats.upBps else ((connected?.txBytes ?: 0L) - lastTotals[1]).coerceAtLeast(0L) * 1000 / ms
                lastTotals = longArrayOf(connected?.rxBytes ?: 0L, connected?.txBytes ?: 0L, now)
                _uiState.update {
                    MainUiState(
                        state,
                        if (state is VpnState.Connected || state is VpnState.Connecting) VpnConnectionManager.nodeCodename else "",
                        if (xray) stats.pingMs else connected?.pingMs ?: 0,
                        connected?.rxBytes ?: 0L, connected?.txBytes ?: 0L, down, up,
                        it.tier, it.usedBytes, it.trafficLimitBytes, it.unlimited, it.trafficBlocked,
                        it.deviceLimitReached, it.trafficBlockedPrompt,
                    )
                }
            }
        }
        viewModelScope.launch {
            // On success, trafficBlocked and trafficBlockedPrompt both take sub.blocked, so a
            // blocked plan opens its notice as soon as the subscription loads.
            getSubscriptionUseCase().onSuccess { sub ->
                _uiState.update {
                    MainUiState.`copy$default`(it, null, null, 0, 0, 0, 0, 0, sub.tier, sub.usedBytes, sub.limitBytes,
                        sub.unlimited, sub.blocked, false, sub.blocked, 0x107F)
                }
            }
            // Runs after the subscription request. Only a failure whose message contains "403"
            // sets the device-limit notice; other failures are dropped.
            addDeviceUseCase(tokenStore.getOrCreateDeviceName()).onFailure { e ->
                if (e.message?.contains("403") == true) _uiState.update { copyFlags(it, deviceLimitReached = true) }
            }
        }
    }

    fun connect() {
        // A blocked subscription shows its notice again instead of connecting.
        if (_uiState.value.trafficBlocked) {
            _uiState.update { copyFlags(it, trafficBlockedPrompt = true) }
            return
        }
        // null lets the supervisor pick the first node, and retry false records that the user
        // wants the tunnel kept up.
        viewModelScope.launch { connectionSupervisor.connect(null, false) }
    }

    fun disconnect() {
        viewModelScope.launch { connectionSupervisor.disconnect() }
    }

    /** Consent was given: the connect that stopped at NeedsPermission runs again. */
    fun onPermissionGranted() = connect()

    fun dismissDeviceLimit() = _uiState.update { copyFlags(it, deviceLimitReached = false) }

    fun dismissTrafficBlock() = _uiState.update { copyFlags(it, trafficBlockedPrompt = false) }

    private fun copyFlags(
        s: MainUiState,
        deviceLimitReached: Boolean = s.deviceLimitReached,
        trafficBlockedPrompt: Boolean = s.trafficBlockedPrompt,
    ) = MainUiState.`copy$default`(s, null, null, 0, 0, 0, 0, 0, null, 0, 0, false, false,
        deviceLimitReached, trafficBlockedPrompt, 0x0FFF)
}
