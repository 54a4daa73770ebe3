package com.callarix.presentation.screens.settings

import androidx.lifecycle.ViewModel
import com.callarix.data.local.TokenStore
import com.callarix.domain.usecase.GetSubscriptionUseCase
import repository.AuthRepository

class SettingsViewModel(
    val authRepository: AuthRepository,
    val getSubscriptionUseCase: GetSubscriptionUseCase,
    val tokenStore: TokenStore,
) : ViewModel()
