/*
 * Runs a login or register request with the given credentials, chosen by operation. It publishes
 * Loading first, then either Success (after saving the token and sending DismissAction) or Error.
 */
package app.auth.coroutines

import com.callarix.data.repository.AuthRepositoryImpl
import com.callarix.presentation.screens.auth.AuthViewModel

/**
 * Continuation for login and register use case invocations.
 */
internal class AuthSubmitContinuation(
    private val viewModel: AuthViewModel,
    private val email: String,
    private val password: String,
    private val operation: Int   // 0 = login, 1 = register
) {
    suspend fun run() {
        // Loading is set before the suspending call, so the UI state changes while the request is
        // in flight.
        viewModel._uiState.value = LoadingResult.INSTANCE
        // Any operation value other than 0 runs register.
        val result = if (operation == 0) {
            viewModel.loginUseCase.login(email, password)
        } else {
            viewModel.registerUseCase.register(email, password)
        }
        result.fold(
            onSuccess = { authData ->
                (viewModel.authRepository as AuthRepositoryImpl).saveToken(authData.token)
                viewModel._uiState.value = SuccessResult(authData.token)
                viewModel._events.send(DismissAction)
            },
            onFailure = { error ->
                viewModel._uiState.value = ErrorResult(
                    error.message ?: if (operation == 0) {
                        "INVALID CREDENTIALS"
                    } else {
                        "REGISTRATION FAILED"
                    }
                )
            }
        )
    }
}
