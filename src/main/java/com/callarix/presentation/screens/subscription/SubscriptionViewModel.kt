/*
 * Holds the subscription screen's state, which starts loading with an empty tier. Creating the
 * view model launches TaskRunner kind 6 in viewModelScope to do the work.
 */
package com.callarix.presentation.screens.subscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.tasks.TaskRunner
import com.callarix.domain.usecase.GetSubscriptionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

data class SubscriptionUiState(val isLoading: Boolean = true, val error: String? = null, val tier: String = "")

class SubscriptionViewModel(val getSubscriptionUseCase: GetSubscriptionUseCase) : ViewModel() {
    val _uiState = MutableStateFlow(SubscriptionUiState())

    init {
        viewModelScope.launch { TaskRunner(6, this@SubscriptionViewModel).run() }
    }
}
