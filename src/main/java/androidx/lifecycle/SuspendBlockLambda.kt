/*
 * Runs one of several suspend bodies, chosen by an integer mode: running a scoped block under a
 * mutex, starting Telegram sign-in or linking, deleting a device and then refreshing the
 * subscription, creating a payment, or animating an Animatable. Each constructor stores its
 * arguments in subject, argument, extra and leading. Each mode then casts those fields to the
 * types it expects, so the mode must match the constructor and argument order used. The receiver
 * passed to invoke is never read.
 */
package androidx.lifecycle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import app.auth.coroutines.ErrorResult as AuthError
import app.auth.coroutines.LoadingResult.INSTANCE as AuthLoading
import app.auth.coroutines.OpenUrl as OpenTelegramAuth
import com.callarix.presentation.screens.auth.AuthViewModel
import com.callarix.presentation.screens.devices.DevicesViewModel
import com.callarix.presentation.screens.payment.PaymentViewModel
import com.callarix.presentation.screens.settings.SettingsViewModel
import androidx.compose.runtime.State
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.action.OpenUrl as OpenPaymentPage
import events.OpenLink as OpenTelegramLink

/**
 * Suspend block shared by several coroutines; [mode] selects which body runs.
 * The completion parameter of each constructor is accepted but not used.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class SuspendBlockLambda private constructor(
    val mode: Int,
    val subject: Any?,
) : suspend (Any?) -> Any? {
    /**
     * Holds the third of four, the second of three or the first of two constructor arguments, or
     * the mutex block. Mode 0 reads it as the block, mode 4 as a DevicesViewModel, and mode 7 as a
     * State holding the AnimationSpec.
     */
    var argument: Any? = null
    /**
     * Mode 7 reads this as the Animatable being driven.
     */
    var extra: Any? = null
    /**
     * Only the four-argument constructor sets this; mode 7 uses it as the target value.
     */
    var leading: Any? = null

    /**
     * Used with modes 3, 5 and 6, which cast subject to a specific view model class; any other
     * class makes that cast throw ClassCastException.
     */
    constructor(viewModel: ViewModel, completion: Continuation<*>?, mode: Int) : this(mode, viewModel)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        mode: Int,
    ) : this(mode, fourth) {
        // For mode 7: first is the target, second the Animatable, third a State of the spec, and
        // fourth (the subject) a State of the end callback.
        leading = first
        extra = second
        argument = third
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: Continuation<*>?,
        mode: Int,
    ) : this(mode, third) {
        extra = first
        argument = second
    }

    /**
     * For mode 4, first is the DevicesViewModel and second is the device id string.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<*>?, mode: Int) : this(mode, second) {
        argument = first
    }

    /**
     * Always selects mode 0.
     */
    constructor(mutex: Mutex, block: suspend CoroutineScope.() -> Unit, completion: Continuation<*>?) : this(0, mutex) {
        argument = block
    }

    override suspend fun invoke(receiver: Any?): Any? = when (mode) {
        0 -> {
            (subject as Mutex).withLock {
                // coroutineScope keeps the lock held until the block and every child it launches
                // finish; the block's result is dropped.
                coroutineScope(argument as suspend CoroutineScope.() -> Any?)
            }
            Unit
        }
        3 -> {
            val model = subject as AuthViewModel
            // Loading is set before the suspending request; on failure it is replaced by an error,
            // with fixed text when the message is null.
            model._uiState.value = AuthLoading
            model.authRepository.requestTelegramLink()
                .onSuccess { link ->
                    model._events.send(OpenTelegramAuth(link.url))
                    model.pollTelegramStatus(link.token)
                }
                .onFailure { error ->
                    model._uiState.value = AuthError(error.message ?: "CONNECTION FAILED. RETRY.")
                }
            Unit
        }
        4 -> {
            val deviceId = subject as String
            val model = argument as DevicesViewModel
            model.deleteDeviceUseCase(deviceId)
                .onSuccess {
                    // Only entries whose id matches are removed locally; if the subscription
                    // refresh then fails, that failure is ignored and the removal stays.
                    model._uiState.update { state ->
                        state.copy(devices = state.devices.filter { it.id != deviceId })
                    }
                    model.getSubscriptionUseCase()
                        .onSuccess { subscription ->
                            model._uiState.update { it.copy(subscription = subscription) }
                        }
                }
                .onFailure { error ->
                    model._uiState.update { it.copy(error = error.message) }
                }
            Unit
        }
        5 -> {
            val model = subject as PaymentViewModel
            model._uiState.update { it.copy(isLoading = true, error = null) }
            // Waits for the first token emission; a null token is sent as an empty string.
            val token = model.tokenStore.token.first() ?: ""
            // Read after the loading update, so plan, method and amount reflect the current state;
            // isLoading is reset only on failure.
            val state = model._uiState.value
            model.createPaymentUseCase(state.plan, state.method, state.amount, token)
                .onSuccess { payment ->
                    model._events.send(OpenPaymentPage(payment.paymentUrl))
                    model.pollStatus(payment.orderId)
                }
                .onFailure { error ->
                    model._uiState.update { it.copy(isLoading = false, error = error.message) }
                }
            Unit
        }
        6 -> {
            val model = subject as SettingsViewModel
            // Unlike mode 3, no loading state is shown and a failure is silently ignored.
            model.authRepository.requestTelegramLink()
                .onSuccess { link ->
                    model._events.send(OpenTelegramLink(link.url))
                    model.pollTelegramLink(link.token)
                }
            Unit
        }
        7 -> {
            val animatable = extra as Animatable<Any?, *>
            // If the Animatable already targets leading (say both are 1f), nothing runs and the
            // callback is not called.
            if (leading != animatable.targetValue) {
                // Suspends until the animation ends; afterwards the callback, if present, receives
                // the final value.
                animatable.animateTo(leading, (argument as State<*>).value as AnimationSpec<Any?>)
                ((subject as State<*>).value as ((Any?) -> Any?)?)?.invoke(animatable.value)
            }
            Unit
        }
        else -> throw IllegalStateException("SuspendBlockLambda mode $mode")
    }
}
