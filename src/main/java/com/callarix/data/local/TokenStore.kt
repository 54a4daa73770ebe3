package com.callarix.data.local

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * Exposes only email and device name, never the JWT token.
 */
@Singleton
class TokenStore @Inject constructor(
    private val tokenDataStore: TokenDataStore,
) {
    val userEmailStore: Flow<String?> = tokenDataStore.userEmailStore
    val deviceNameStore: Flow<String?> = tokenDataStore.deviceNameStore
}
