package androidx.lifecycle

import android.graphics.Rect
import android.view.ScrollCaptureSession
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import authui.AuthError
import authui.AuthLoading
import authui.OpenTelegramAuth
import com.callarix.presentation.screens.auth.AuthViewModel
import com.callarix.presentation.screens.devices.DevicesViewModel
import com.callarix.presentation.screens.payment.PaymentViewModel
import com.callarix.presentation.screens.settings.SettingsViewModel
import app.sync.a1_2
import app.sync.n2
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
class b0_2 private constructor(
    val mode: Int,
    val subject: Any?,
) : suspend (Any?) -> Any? {
    var argument: Any? = null
    var extra: Any? = null
    var leading: Any? = null

    constructor(lifecycle: u_2, state: n_2, block: d0.u_2, completion: Continuation<*>?) : this(1, state) {
        argument = lifecycle
        extra = block
    }

    constructor(viewModel: ViewModel, completion: Continuation<*>?, mode: Int) : this(mode, viewModel)

    constructor(
        sessionInitializer: (Any?) -> Any?,
        holder: AtomicReference<*>,
        session: suspend (Any?) -> Any?,
        completion: Continuation<*>?,
    ) : this(12, session) {
        extra = sessionInitializer
        argument = holder
    }

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: Continuation<*>?,
        mode: Int,
    ) : this(mode, fourth) {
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

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, mode: Int) : this(mode, second) {
        argument = first
    }

    constructor(
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<*>?,
    ) : this(10, initialValue) {
        extra = upstream
        argument = shared
    }

    constructor(
        started: SharingStarted,
        upstream: Flow<*>,
        shared: MutableSharedFlow<*>,
        initialValue: Any?,
        completion: Continuation<*>?,
    ) : this(11, initialValue) {
        leading = started
        extra = upstream
        argument = shared
    }

    constructor(mutex: Mutex, block: d0.u_2, completion: Continuation<*>?) : this(0, mutex) {
        argument = block
    }

    /**
     * Each mode casts the fields set by its constructor; building with one mode's constructor and
     * another mode's number throws `ClassCastException`.
     */
    override suspend fun invoke(receiver: Any?): Any? = when (mode) {
        0 -> {
            (subject as Mutex).withLock {
                // The mutex is held until every child started in this scope completes, so blocks
                // sharing one mutex never overlap.
                coroutineScope(a0.b_2(argument as d0.u_2, null, 1) as suspend CoroutineScope.() -> Any?)
            }
            Unit
        }
        1 -> {
            // `Main.immediate` runs without a redispatch when already on the main thread.
            withContext(
                Dispatchers.Main.immediate,
                d0_2(argument as u_2, subject as n_2, receiver as CoroutineScope, extra as d0.u_2, null, 0)
                    as suspend CoroutineScope.() -> Any?
            )
            Unit
        }
        2 -> coroutineScope(
            b0.d_2(receiver as r1.r0_2, extra as (Any?) -> Any?, argument as b0.e_2, subject as b0.t_2, null, 0)
                as suspend CoroutineScope.() -> Nothing
        )
        3 -> {
            val model = subject as AuthViewModel
            // Loading is shown before the request; a failure without a message falls back to fixed
            // text.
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
                    // The device leaves the list only after the delete succeeds. A failed
                    // subscription refresh is ignored, keeping the old subscription.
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
            // Sets loading and clears the old error before the token read, so both hold during
            // that wait. Only the failure path clears `isLoading` here.
            model._uiState.update { it.copy(isLoading = true, error = null) }
            // A missing token becomes an empty string, and the request is still sent.
            val token = model.tokenStore.token.first() ?: ""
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
            // A failed link request is ignored; no state or event changes.
            model.authRepository.requestTelegramLink()
                .onSuccess { link ->
                    model._events.send(OpenTelegramLink(link.url))
                    model.pollTelegramLink(link.token)
                }
            Unit
        }
        7 -> {
            val animatable = extra as Animatable<Any?, *>
            // Skips the animation and the callback when the target is already `leading`. The
            // callback is optional and gets the value after `animateTo` returns.
            if (leading != animatable.targetValue) {
                animatable.animateTo(leading, (argument as a1_2).value as AnimationSpec<Any?>)
                ((subject as a1_2).value as ((Any?) -> Any?)?)?.invoke(animatable.value)
            }
            Unit
        }
        8 -> {
            val scope = receiver as CoroutineScope
            val durationScale = Ref.FloatRef()
            // Starts at 1 so the first frame runs without waiting. The loop never returns; only
            // cancellation ends it.
            durationScale.element = 1.0f
            while (true) {
                withInfiniteAnimationFrameNanos(
                    androidx.navigation.t_2(argument as a1_2, subject as n.f0_2, durationScale, scope, 2)
                        as (Long) -> Any?
                )
                // Wait until animations are enabled again before requesting the next frame.
                if (durationScale.element == 0.0f) {
                    r3.d_2(n2(b0.r_2(17, scope), null)).first(n.e0_2(2, null) as suspend (Any?) -> Boolean)
                }
            }
        }
        9 -> {
            val node = extra as q.i_2
            val requests = node.u
            val animationJob = (receiver as CoroutineScope).coroutineContext.job
            var cancellation: CancellationException? = null
            // The caught cancellation is kept so `requests.b` gets it; on normal completion it
            // gets null. The `finally` resets `z` and `x` on both paths.
            try {
                node.z = true
                node.r.e(o.u0_2.Default, b0.d_2(argument as x1_2, node, subject as q.d_2, animationJob, null, 4))
                requests.e()
            } catch (exception: CancellationException) {
                cancellation = exception
                throw exception
            } finally {
                node.z = false
                requests.b(cancellation)
                node.x = false
            }
            Unit
        }
        10 -> {
            val shared = argument as MutableSharedFlow<Any?>
            when (receiver as SharingCommand) {
                SharingCommand.START -> (extra as Flow<Any?>).collect(shared)
                SharingCommand.STOP_AND_RESET_REPLAY_CACHE ->
                    if (subject === r5.h0_2.a) shared.resetReplayCache() else shared.tryEmit(subject)
                else -> {}
            }
            Unit
        }
        11 -> {
            val started = leading as SharingStarted
            val upstream = extra as Flow<Any?>
            val shared = argument as MutableSharedFlow<Any?>
            when {
                // Starts collecting at once, regardless of subscribers.
                started === SharingStarted.Eagerly -> upstream.collect(shared)
                started === SharingStarted.Lazily -> {
                    // Suspends until `subscriptionCount` yields a value accepted by `a4.e_2`, then
                    // collects upstream until cancelled.
                    shared.subscriptionCount.first(a4.e_2(2, null, 1) as suspend (Int) -> Boolean)
                    upstream.collect(shared)
                }
                else -> started.command(shared.subscriptionCount)
                    .distinctUntilChanged()
                    .collectLatest(b0_2(upstream, shared, subject, null) as suspend (SharingCommand) -> Unit)
            }
            Unit
        }
        12 -> {
            val holder = argument as AtomicReference<u0.q_2?>
            val scope = receiver as CoroutineScope
            // The session is bound to the calling job and to the initializer's result for this
            // scope.
            val session = u0.q_2(scope.coroutineContext.job, (extra as (Any?) -> Any?)(scope))
            // Cancel the previous session and wait for it before starting this one.
            holder.getAndSet(session)?.a?.cancelAndJoin()
            try {
                (subject as suspend (Any?) -> Any?)(session.b)
            } finally {
                // Clears the holder only if it still holds this session, so a newer session stored
                // by a later call is not wiped when this one ends.
                holder.compareAndSet(session, null)
            }
        }
        else -> {
            val captureArea = argument as Rect
            // The rectangle is converted to `l2.i_2` for the call, and the result is converted
            // back before it reaches the consumer.
            val result = w1.d_2.a(
                leading as w1.d_2,
                extra as ScrollCaptureSession,
                l2.i_2(captureArea.left, captureArea.top, captureArea.right, captureArea.bottom),
            ) as l2.i_2
            (subject as Consumer<Rect>).accept(b1.i0_2.o(result))
            Unit
        }
    }
}
