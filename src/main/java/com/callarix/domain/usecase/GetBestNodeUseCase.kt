/*
 * Receives the VPN repository through constructor injection and declares no methods.
 */
package com.callarix.domain.usecase

import repository.VpnRepository
import javax.inject.Inject

class GetBestNodeUseCase @Inject constructor(private val vpnRepository: VpnRepository) {}
