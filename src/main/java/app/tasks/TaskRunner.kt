/*
 * Runs one of several suspend bodies chosen by kind, casting ctx to the owner type that body
 * expects, so a mismatched ctx throws ClassCastException. Kinds 2, 3 and 6 call use cases and
 * write the outcome into the view model's UI state, kind 1 loops until its coroutine is cancelled,
 * and kind 4 waits 16 ms and then calls a frame callback. Kind 5 and any other unlisted kind throw
 * IllegalStateException.
 */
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
            while (true) {
                delay(400L)
                // Wraps 3 back to 1 (3 % 3 + 1 = 1) and steps 1 to 2 and 2 to 3; a counter
                // starting at 0 becomes 1.
                counter.intValue = counter.intValue % 3 + 1
            }
        }
        2 -> {
            val vm = ctx as DevicesViewModel
            // isLoading stays true after the subscription call and is cleared only by the device
            // result, and a device error overwrites any subscription error.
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
            // Shows LoadingState before the fetch; an error with a null message falls back to a
            // fixed text.
            vm._uiState.value = LoadingState
            vm.getNodesUseCase()
                .onSuccess { nodes -> vm._uiState.value = LoadedState(nodes) }
                .onFailure { e -> vm._uiState.value = ErrorState(e.message ?: "NODE UNAVAILABLE") }
            Unit
        }
        4 -> {
            delay(16L)
            @Suppress("UNCHECKED_CAST")
            val onFrame = ctx as (Long) -> Any?
            onFrame(System.nanoTime())
        }
        6 -> {
            val vm = ctx as SubscriptionViewModel
            // Both branches clear isLoading, so loading ends whether the call succeeds or fails.
            vm._uiState.update { it.copy(isLoading = true, error = null) }
            vm.getSubscriptionUseCase()
                .onSuccess { subscription -> vm._uiState.update { it.copy(isLoading = false, tier = subscription.tier) } }
                .onFailure { e -> vm._uiState.update { it.copy(isLoading = false, error = e.message) } }
            Unit
        }
        // The other kinds were library bodies (Compose internals); the real libraries run them.
        else -> error("TaskRunner kind $kind")
    }
}
