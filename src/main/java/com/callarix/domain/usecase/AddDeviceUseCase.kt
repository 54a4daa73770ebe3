package com.callarix.domain.usecase

import javax.inject.Inject
import repository.VpnRepository

class AddDeviceUseCase @Inject constructor(
    private val vpnRepository: VpnRepository
) {
    /** Registers this device under [name]; the server answers the existing device for a known name. */
    @JvmName("invoke")
    suspend operator fun invoke(name: String) = vpnRepository.addDevice(name)
}
