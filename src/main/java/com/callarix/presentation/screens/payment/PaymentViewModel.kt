package com.callarix.presentation.screens.payment

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.callarix.data.local.TokenStore
import com.callarix.domain.usecase.CreatePaymentUseCase
import com.callarix.domain.usecase.GetPaymentStatusUseCase

class PaymentViewModel(
    val savedStateHandle: SavedStateHandle,
    val createPaymentUseCase: CreatePaymentUseCase,
    val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    val tokenStore: TokenStore,
) : ViewModel()
