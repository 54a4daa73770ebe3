/*
 * Retries the auth request for one email until it succeeds or five minutes have passed since run
 * started. It waits 8 s between attempts, or 15 s once three rate-limit failures come in a row. On
 * success it saves the token, publishes SuccessResult and sends DismissAction. On timeout it
 * publishes ErrorResult.
 */
package app.auth.coroutines

import com.callarix.data.repository.AuthRepositoryImpl
import com.callarix.presentation.screens.auth.AuthViewModel
import kotlinx.coroutines.delay

/**
 * Continuation for retry auth requests.
 *
 * Performs backoff-loop requests with rate-limit awareness (8s normal, 15s on repeated 429s)
 * up to a 5-minute total wall-clock timeout.
 */
internal class AuthRetryContinuation(
    private val viewModel: AuthViewModel,
    private val email: String
) {
    suspend fun run() {
        val retryStartMs = System.currentTimeMillis()
        val retryTimeoutMs = 300_000L
        val baseDelayMs = 8_000L
        val slowDelayMs = 15_000L
        val consecutive429Threshold = 3

        suspend fun doRetry() {
            var currentDelayMs = baseDelayMs
            var consecutive429Count = 0
            if (System.currentTimeMillis() - retryStartMs >= retryTimeoutMs) {
                viewModel._uiState.value = ErrorResult("CONNECTION FAILED. RETRY.")
                return
            }
            // Even the first request waits a full base delay before it is sent.
            delay(currentDelayMs)
            var result = (viewModel.authRepository as AuthRepositoryImpl).requestAuth(email)
            while (result.isFailure) {
                val msg = result.exceptionOrNull()?.message ?: ""
                // An exception with no message becomes an empty string, so it counts as a non-429
                // failure and resets the backoff.
                val is429 = msg.contains("429") || msg.contains("TOO MANY", ignoreCase = true)
                if (is429) {
                    consecutive429Count++
                    if (consecutive429Count >= consecutive429Threshold) {
                        // For example, failures 429, 429 keep the 8 s wait, and the third 429 in a
                        // row switches it to 15 s. It stays at 15 s until a non-429 failure resets
                        // both the delay and the count.
                        currentDelayMs = slowDelayMs
                    }
                } else {
                    currentDelayMs = baseDelayMs
                    consecutive429Count = 0
                }
                // Elapsed time is checked before the wait, so the last request can start after the
                // 300 000 ms mark by up to one delay plus the request time.
                if (System.currentTimeMillis() - retryStartMs >= retryTimeoutMs) {
                    viewModel._uiState.value = ErrorResult("CONNECTION FAILED. RETRY.")
                    return
                }
                delay(currentDelayMs)
                result = (viewModel.authRepository as AuthRepositoryImpl).requestAuth(email)
            }
            // The loop above only exits with a successful result.
            val authData = result.getOrThrow()
            (viewModel.authRepository as AuthRepositoryImpl).saveToken(authData.token)
            viewModel._uiState.value = SuccessResult(authData.token)
            viewModel._events.send(DismissAction)
        }
        doRetry()
    }
}
