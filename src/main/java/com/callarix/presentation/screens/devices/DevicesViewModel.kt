package com.callarix.presentation.screens.devices

import androidx.lifecycle.ViewModel
import com.callarix.domain.usecase.DeleteDeviceUseCase
import com.callarix.domain.usecase.GetSubscriptionUseCase
import repository.VpnRepository

class DevicesViewModel(
    val getSubscriptionUseCase: GetSubscriptionUseCase,
    val deleteDeviceUseCase: DeleteDeviceUseCase,
    val vpnRepository: VpnRepository,
) : ViewModel()
