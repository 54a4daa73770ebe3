/*
 * Backs the auth screen: email login, registration and sign-in through a Telegram link. Each
 * action launches its work in viewModelScope, so the work stops when the view model is cleared.
 * Results go into uiState, and one-off actions go into the events channel.
 */
package com.callarix.presentation.screens.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SuspendBlockLambda
import androidx.lifecycle.viewModelScope
import app.auth.coroutines.AuthAction
import app.auth.coroutines.AuthResult
import app.auth.coroutines.AuthRetryContinuation
import app.auth.coroutines.AuthSubmitContinuation
import app.auth.coroutines.ErrorResult
import app.auth.coroutines.IdleResult
import com.callarix.domain.usecase.LoginUseCase
import com.callarix.domain.usecase.RegisterUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import repository.AuthRepository

class AuthViewModel(
    val loginUseCase: LoginUseCase,
    val registerUseCase: RegisterUseCase,
    val authRepository: AuthRepository,
) : ViewModel() {
    val _uiState = MutableStateFlow<AuthResult>(IdleResult.INSTANCE)
    val uiState: StateFlow<AuthResult> = _uiState
    /**
     * BUFFERED, so actions sent while no screen collects wait in the channel; receiveAsFlow hands
     * each action to one collector only.
     */
    val _events = Channel<AuthAction>(Channel.BUFFERED)
    val events: Flow<AuthAction> = _events.receiveAsFlow()

    fun login(email: String, password: String) {
        viewModelScope.launch { AuthSubmitContinuation(this@AuthViewModel, email, password, 0).run() }
    }

    fun register(email: String, password: String) {
        // Uses the same continuation as login; only the last argument, 1 instead of 0, tells the
        // two apart.
        viewModelScope.launch { AuthSubmitContinuation(this@AuthViewModel, email, password, 1).run() }
    }

    fun clearError() {
        // Only an error goes back to Idle, so calling this while loading or after success changes
        // nothing.
        if (_uiState.value is ErrorResult) _uiState.value = IdleResult.INSTANCE
    }

    fun startTelegramAuth() {
        viewModelScope.launch { SuspendBlockLambda(this@AuthViewModel, null, 3).invoke(null) }
    }

    fun pollTelegramStatus(token: String) {
        viewModelScope.launch { AuthRetryContinuation(this@AuthViewModel, token).run() }
    }
}
