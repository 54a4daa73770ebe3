package com.callarix.domain.usecase

import repository.VpnRepository

class ConnectionSupervisor(
    private val vpnRepository: VpnRepository,
    private val connectToNodeUseCase: ConnectToNodeUseCase,
    private val disconnectUseCase: DisconnectUseCase,
)
