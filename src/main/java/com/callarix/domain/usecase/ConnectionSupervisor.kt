package com.callarix.domain.usecase

import android.os.SystemClock
import android.util.Log
import app.tasks.TaskRunner
import app.tasks.VpnStateFilterLambda
import app.vpn.monitor.VpnStateStore
import com.callarix.domain.model.Node
import com.callarix.domain.model.VpnState
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import repository.VpnRepository

/**
 * Owns the wish to be connected: connects (picking a node when none is given), disconnects, and
 * reconnects when the tunnel drops while the user still wants it up.
 */
@Singleton
class ConnectionSupervisor @Inject constructor(
    private val vpnRepository: VpnRepository,
    private val connectToNodeUseCase: ConnectToNodeUseCase,
    private val disconnectUseCase: DisconnectUseCase,
) {
    @Volatile
    var keepConnected = false
        private set
    private var lastNode: Node? = null

    init {
        CoroutineScope(SupervisorJob() + Dispatchers.Default).launch { TaskRunner(0, this@ConnectionSupervisor).run() }
    }

    suspend fun supervise() = monitorConnection(this)

    /**
     * Connects to [node], or to the first node of the list when null, and returns the outcome state
     * (Connected, Error or NeedsPermission). A [retry] from the supervisor leaves the user's wish as is.
     */
    suspend fun connect(node: Node?, retry: Boolean): Any? {
        val startedAt = SystemClock.elapsedRealtime()
        if (!retry) keepConnected = true
        val target = node ?: vpnRepository.getNodes().getOrElse {
            VpnStateStore.vpnState.value = VpnState.Error(it.message)
            return VpnStateStore.vpnState.value
        }.firstOrNull() ?: return VpnState.Error("NO NODES").also { VpnStateStore.vpnState.value = it }
        lastNode = target
        connectToNodeUseCase(target).onFailure { VpnStateStore.vpnState.value = VpnState.Error(it.message) }
        val outcome = VpnStateStore.vpnState.first(filter(1))
        Log.d("CALLARIX-Supervisor", "connect ${target.codename}: $outcome in ${SystemClock.elapsedRealtime() - startedAt} ms")
        return outcome
    }

    suspend fun disconnect() {
        keepConnected = false
        disconnectUseCase.disconnect()
        VpnStateStore.vpnState.first { it is VpnState.Disconnected }
    }

    /** Up to three attempts on the last node, one second more apart each time, while still wanted. */
    suspend fun reconnect() {
        for (attempt in 1..3) {
            delay(attempt * 1_000L)
            if (!keepConnected) return
            if (connect(lastNode, true) is VpnState.Connected) return
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun filter(case: Int) = VpnStateFilterLambda(2, null, case) as suspend (VpnState) -> Boolean

        /** Waits for Connected, then for a drop (any other state); a drop the user did not ask for reconnects. */
        @JvmStatic
        suspend fun monitorConnection(supervisor: ConnectionSupervisor) {
            while (true) {
                VpnStateStore.vpnState.first { it is VpnState.Connected }
                VpnStateStore.vpnState.first(filter(2))
                if (supervisor.keepConnected) supervisor.reconnect()
            }
        }
    }
}
