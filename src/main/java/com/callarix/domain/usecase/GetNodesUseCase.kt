/*
 * Exposes the repository's node-list fetch as a suspending, directly invocable use case.
 */
package com.callarix.domain.usecase

import repository.VpnRepository
import javax.inject.Inject

class GetNodesUseCase @Inject constructor(
    private val vpnRepository: VpnRepository
) {
    @JvmName("invoke")
    suspend operator fun invoke() = vpnRepository.getNodes()
}
