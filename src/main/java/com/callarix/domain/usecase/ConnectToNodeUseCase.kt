package com.callarix.domain.usecase

import android.content.Context
import com.callarix.data.local.TokenStore
import repository.VpnRepository

class ConnectToNodeUseCase(
    private val context: Context,
    private val vpnRepository: VpnRepository,
    private val tokenStore: TokenStore,
)
