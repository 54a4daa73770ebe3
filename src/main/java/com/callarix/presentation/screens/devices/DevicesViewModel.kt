/*
 * Holds the device list screen's state, which starts loading with no devices. Creating the view
 * model launches TaskRunner kind 2 in viewModelScope, and deleteDevice launches a block with the
 * device id.
 */
package com.callarix.presentation.screens.devices

import androidx.lifecycle.ViewModel
import androidx.lifecycle.SuspendBlockLambda
import androidx.lifecycle.viewModelScope
import app.tasks.TaskRunner
import com.callarix.domain.usecase.DeleteDeviceUseCase
import com.callarix.domain.usecase.GetSubscriptionUseCase
import devices.DevicesUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import repository.VpnRepository

class DevicesViewModel(
    val getSubscriptionUseCase: GetSubscriptionUseCase,
    val deleteDeviceUseCase: DeleteDeviceUseCase,
    val vpnRepository: VpnRepository,
) : ViewModel() {
    val _uiState = MutableStateFlow(DevicesUiState())

    init {
        viewModelScope.launch { TaskRunner(2, this@DevicesViewModel).run() }
    }

    /**
     * Each call launches its own coroutine, so two quick taps run two deletes.
     */
    fun deleteDevice(id: String) {
        viewModelScope.launch { SuspendBlockLambda(this@DevicesViewModel, id, null, 4).invoke(null) }
    }
}
