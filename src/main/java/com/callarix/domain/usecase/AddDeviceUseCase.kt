package com.callarix.domain.usecase

import repository.VpnRepository

class AddDeviceUseCase(private val vpnRepository: VpnRepository)
