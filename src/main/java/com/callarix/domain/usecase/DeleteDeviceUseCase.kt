/*
 * Forwards a device id to the VPN repository's delete call and returns its result unchanged.
 */
package com.callarix.domain.usecase

import repository.VpnRepository
import javax.inject.Inject

class DeleteDeviceUseCase @Inject constructor(
    private val vpnRepository: VpnRepository
) {
    @JvmName("invoke")
    suspend operator fun invoke(deviceId: String) = vpnRepository.deleteDevice(deviceId)
}
