package app.tasks

import androidx.compose.runtime.MutableIntState
import app.nodes.ErrorState
import app.nodes.LoadedState
import app.nodes.LoadingState
import com.callarix.data.repository.VpnRepositoryImpl
import com.callarix.domain.usecase.ConnectionSupervisor
import com.callarix.presentation.screens.devices.DevicesViewModel
import com.callarix.presentation.screens.nodes.NodesViewModel
import com.callarix.presentation.screens.subscription.SubscriptionViewModel
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/** Coroutine bodies for UI and connection owners; [kind] selects the body and [ctx] is its owner. */
class TaskRunner(private val kind: Int, private val ctx: Any?) {
    suspend fun run(): Any? = when (kind) {
        0 -> {
            (ctx as ConnectionSupervisor).supervise()
            Unit
        }
        1 -> {
            // Cycles the counter through 1..3 every 400 ms.
            val counter = ctx as MutableIntState
            // The loop has no exit, so this body ends only by cancellation.
            while (true) {
                delay(400L)
                // Example: after 3 the value wraps to 3 % 3 + 1 = 1.
                counter.intValue = counter.intValue % 3 + 1
            }
        }
        2 -> {
            val vm = ctx as DevicesViewModel
            // Clearing error first keeps a previous failure from showing during the reload.
            vm._uiState.update { it.copy(isLoading = true, error = null) }
            vm.getSubscriptionUseCase()
                .onSuccess { subscription -> vm._uiState.update { it.copy(subscription = subscription) } }
                .onFailure { e -> vm._uiState.update { it.copy(error = e.message) } }
            (vm.vpnRepository as VpnRepositoryImpl).getDevices()
                .onSuccess { devices -> vm._uiState.update { it.copy(isLoading = false, devices = devices) } }
                .onFailure { e -> vm._uiState.update { it.copy(isLoading = false, error = e.message) } }
            Unit
        }
        3 -> {
            val vm = ctx as NodesViewModel
            // LoadingState replaces any earlier result or error before the fetch starts.
            vm._uiState.value = LoadingState
            vm.getNodesUseCase()
                .onSuccess { nodes -> vm._uiState.value = LoadedState(nodes) }
                .onFailure { e -> vm._uiState.value = ErrorState(e.message ?: "NODE UNAVAILABLE") }
            Unit
        }
        4 -> {
            // Waits 16 ms, then passes the current nanoTime to the callback and returns its
            // result.
            delay(16L)
            @Suppress("UNCHECKED_CAST")
            val onFrame = ctx as (Long) -> Any?
            onFrame(System.nanoTime())
        }
        5 -> {
            val node = ctx as k1.b0_2
            suspendCoroutineUninterceptedOrReturn<Any?> { node.s.invoke(node, it) }
            Unit
        }
        6 -> {
            val vm = ctx as SubscriptionViewModel
            vm._uiState.update { it.copy(isLoading = true, error = null) }
            vm.getSubscriptionUseCase()
                .onSuccess { subscription -> vm._uiState.update { it.copy(isLoading = false, tier = subscription.tier) } }
                .onFailure { e -> vm._uiState.update { it.copy(isLoading = false, error = e.message) } }
            Unit
        }
        7 -> {
            val firstRef = e5.s_2()
            val secondRef = e5.s_2()
            val thirdRef = e5.s_2()
            val owner = ctx as o.v_2
            val flow = owner.q.a
            val collector = o.u_2(firstRef, secondRef, thirdRef, owner, 0)
            // Collecting a shared flow never completes on its own.
            suspendCoroutineUninterceptedOrReturn<Any?> {
                r5.g0_2.j(flow, collector, it)
                // Returning COROUTINE_SUSPENDED ignores any immediate result, so this body resumes
                // only through the continuation.
                COROUTINE_SUSPENDED
            }
            Unit
        }
        8 -> {
            val target = ctx as o.c0_2
            suspendCoroutineUninterceptedOrReturn<Any?> { t2.j_2.l(target, null, it) }
            Unit
        }
        9 -> {
            val node = ctx as o.s0_2
            // Runs until cancelled; each pass waits on signals when present, then on a frame when
            // v is set.
            while (true) {
                val signals = node.A
                if (signals != null) {
                    suspendCoroutineUninterceptedOrReturn<Any?> { signals.m(it) }
                }
                if (node.v != null) {
                    // Waits for the next frame before updating.
                    val clock = i0.d_2.F(coroutineContext)
                    suspendCoroutineUninterceptedOrReturn<Any?> { clock.f(i0.w0_2(o.k_2.f, 0), it) }
                    (node.v as o.e1_2?)?.d()
                }
            }
        }
        else -> {
            val owner = ctx as b0.l_2
            suspendCoroutineUninterceptedOrReturn<Any?> { o5.y_2.d(b0.k_2(owner, null, 0), it) }
            Unit
        }
    }
}
