/*
 * Runs one of two polling loops on a captured ViewModel, chosen by receiverIndex: 0 polls a
 * payment order's status and 1 polls an auth request with a token. Any other index returns at
 * once. The caller must pair each index with the matching ViewModel type, since each branch casts
 * capturedThis.
 */
package app.action

import androidx.lifecycle.ViewModel
import com.callarix.domain.model.AuthData
import com.callarix.presentation.screens.payment.PaymentViewModel
import com.callarix.presentation.screens.settings.SettingsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class StatusPollingCoroutine(
    private val capturedThis: ViewModel,
    private val capturedId: String,
    private val receiverIndex: Int
) {

    suspend fun run() {
        when (receiverIndex) {
            // ── PaymentViewModel polling: poll status every 3s up to 5 min ──────
            0 -> {
                // The cast throws ClassCastException if capturedThis is not a PaymentViewModel.
                val viewModel = capturedThis as PaymentViewModel
                val orderId = capturedId
                var attempts = 0
                // 100 attempts with a 3000 ms delay each gives 300 s, the five minutes. The delay
                // runs before each check, so the first check happens at 3 s.
                while (attempts < 100) {
                    delay(3000)
                    // getOrNull turns a failed call into null, which counts like any non-PAID
                    // status: it only uses up an attempt.
                    val status: String? = viewModel.getPaymentStatusUseCase.getPaymentStatus(orderId).getOrNull()
                    if (status == "PAID") {
                        // Success
                        viewModel._uiState.update { it.copy(paymentSession = null, isPaid = true) }
                        return
                    }
                    attempts++
                }
                // Timeout
                viewModel._uiState.update { it.copy(paymentSession = null) }
            }

            // ── SettingsViewModel polling: poll auth status every 2s up to 30s ──
            1 -> {
                val viewModel = capturedThis as SettingsViewModel
                val token = capturedId
                var retry = 0
                // 15 retries with a 2000 ms delay each gives 30 s. After the last retry the loop
                // ends without touching any state.
                while (retry < 15) {
                    delay(2000)
                    val authData: AuthData? = viewModel.authRepository.requestAuth(token).getOrNull()
                    if (authData != null) {
                        // Saves the returned token, then reloads the profile. The return stops
                        // polling after the first successful response.
                        viewModel.authRepository.saveToken(authData.token)
                        viewModel.loadProfile()
                        return
                    }
                    retry++
                }
            }
        }
    }
}
