package com.callarix.data.local

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

/**
 * The app's token storage façade over TokenDataStore: the JWT, the e-mail and the device name.
 */
@Singleton
class TokenStore @Inject constructor(
    private val tokenDataStore: TokenDataStore,
) {
    val userEmailStore: Flow<String?> = tokenDataStore.userEmailStore
    val deviceNameStore: Flow<String?> = tokenDataStore.deviceNameStore
    val token: Flow<String?> = tokenDataStore.jwtTokenStore

    suspend fun getOrCreateDeviceName(): String = tokenDataStore.getOrCreateDeviceName()
    suspend fun saveToken(token: String) = tokenDataStore.saveToken(token)
    suspend fun saveEmail(email: String) = tokenDataStore.saveEmail(email)
    suspend fun clear() = tokenDataStore.clearToken()
}
