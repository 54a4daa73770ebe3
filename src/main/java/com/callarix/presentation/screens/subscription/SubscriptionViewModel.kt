package com.callarix.presentation.screens.subscription

import androidx.lifecycle.ViewModel
import com.callarix.domain.usecase.GetSubscriptionUseCase

class SubscriptionViewModel(val getSubscriptionUseCase: GetSubscriptionUseCase) : ViewModel()
