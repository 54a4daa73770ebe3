/*
 * Backs the payment screen for the plan named by the route's "tier" argument. The user picks a
 * period, which sets the amount, and a method. pay launches its work in viewModelScope, and
 * pollStatus records the order's session before starting StatusPollingCoroutine kind 0. URLs to
 * open leave through the events channel.
 */
package com.callarix.presentation.screens.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.SuspendBlockLambda
import androidx.lifecycle.viewModelScope
import app.action.OpenUrl
import app.action.StatusPollingCoroutine
import com.callarix.data.local.TokenStore
import com.callarix.domain.usecase.CreatePaymentUseCase
import com.callarix.domain.usecase.GetPaymentStatusUseCase
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** [plan] is the tier from the route; [paymentSession] is the order being polled. */
data class PaymentUiState(
    val isLoading: Boolean = false,
    val error: String? = null,
    val plan: String = "",
    val method: String = "",
    val amount: Int = 0,
    val paymentSession: String? = null,
    val isPaid: Boolean = false,
)

class PaymentViewModel(
    savedStateHandle: SavedStateHandle,
    val createPaymentUseCase: CreatePaymentUseCase,
    val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    val tokenStore: TokenStore,
) : ViewModel() {
    /**
     * An absent "tier" argument leaves plan empty.
     */
    val _uiState = MutableStateFlow(PaymentUiState(plan = savedStateHandle["tier"] ?: ""))
    val uiState = _uiState.asStateFlow()
    /**
     * BUFFERED, so an OpenUrl sent before the screen collects is kept until it does.
     */
    val _events = Channel<OpenUrl>(Channel.BUFFERED)
    val events = _events.receiveAsFlow()

    /**
     * The amount is months times MONTH_PRICE: 3 months gives 3 × 199 = 597. The other fields stay
     * as they are.
     */
    fun selectMonths(months: Int) = _uiState.update { it.copy(amount = months * MONTH_PRICE) }

    fun selectMethod(method: String) = _uiState.update { it.copy(method = method) }

    fun pay() {
        viewModelScope.launch { SuspendBlockLambda(this@PaymentViewModel, null, 5).invoke(this) }
    }

    /** The order's session replaces the loading state, so a payment left unpaid lets the user pay again. */
    fun pollStatus(orderId: String) {
        _uiState.update { it.copy(isLoading = false, paymentSession = orderId) }
        viewModelScope.launch { StatusPollingCoroutine(this@PaymentViewModel, orderId, 0).run() }
    }

    companion object {
        /**
         * Price of one month, which selectMonths multiplies.
         */
        const val MONTH_PRICE = 199
    }
}
