/*
 * Backs the settings screen: it shows the stored email, this device's name and the subscription
 * tier, starts the Telegram link flow and logs out. The profile loads on creation. Telegram links
 * to open go out through the events channel. The link token is polled through
 * StatusPollingCoroutine kind 1, the same class that payment polling uses with kind 0.
 */
package com.callarix.presentation.screens.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SuspendBlockLambda
import androidx.lifecycle.viewModelScope
import app.action.StatusPollingCoroutine
import com.callarix.data.local.TokenStore
import com.callarix.domain.usecase.GetSubscriptionUseCase
import events.OpenLink
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.AuthRepository

data class SettingsUiState(val email: String = "", val deviceName: String = "", val tier: String = "")

class SettingsViewModel(
    val authRepository: AuthRepository,
    val getSubscriptionUseCase: GetSubscriptionUseCase,
    val tokenStore: TokenStore,
) : ViewModel() {
    val _uiState = MutableStateFlow(SettingsUiState())
    val uiState = _uiState.asStateFlow()
    val _events = Channel<OpenLink>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    init {
        loadProfile()
    }

    fun loadProfile() {
        viewModelScope.launch {
            // Only the first value of the email store is read, and a missing email shows as empty.
            val email = tokenStore.userEmailStore.first() ?: ""
            val deviceName = tokenStore.getOrCreateDeviceName()
            _uiState.update { it.copy(email = email, deviceName = deviceName) }
            // Runs after the email and name are shown, so a slow or failed subscription request
            // leaves them visible; on failure the tier stays as it was.
            getSubscriptionUseCase().onSuccess { sub -> _uiState.update { it.copy(tier = sub.tier) } }
        }
    }

    fun linkTelegram() {
        viewModelScope.launch { SuspendBlockLambda(this@SettingsViewModel, null, 6).invoke(this) }
    }

    fun pollTelegramLink(token: String) {
        viewModelScope.launch { StatusPollingCoroutine(this@SettingsViewModel, token, 1).run() }
    }

    /** Not cancelled when the screen leaves with this view model. */
    fun logout() {
        viewModelScope.launch(NonCancellable) { tokenStore.clear() }
    }
}
