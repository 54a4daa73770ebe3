package com.callarix.presentation.screens.main

import androidx.lifecycle.ViewModel
import com.callarix.data.local.TokenStore
import com.callarix.domain.usecase.AddDeviceUseCase
import com.callarix.domain.usecase.ConnectionSupervisor
import com.callarix.domain.usecase.GetSubscriptionUseCase
import com.callarix.domain.usecase.ResumeConnectionUseCase
import repository.VpnRepository

class MainViewModel(
    val connectionSupervisor: ConnectionSupervisor,
    val getSubscriptionUseCase: GetSubscriptionUseCase,
    val resumeConnectionUseCase: ResumeConnectionUseCase,
    val addDeviceUseCase: AddDeviceUseCase,
    val tokenStore: TokenStore,
    val vpnRepository: VpnRepository,
) : ViewModel()
