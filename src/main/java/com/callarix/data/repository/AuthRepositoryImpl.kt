/*
 * Implements AuthRepository over CallarixApiService and TokenStore: apiCall turns each API call
 * into a Result, while login and register also rewrite failures into screen messages through
 * toAuthFailure and save the email once they succeed.
 */
package com.callarix.data.repository

import com.callarix.data.local.TokenStore
import com.callarix.data.remote.AuthRequest
import com.callarix.data.remote.CallarixApiService
import com.callarix.data.remote.apiCall
import repository.AuthRepository

class AuthRepositoryImpl(
    private val api: CallarixApiService,
    private val tokenStore: TokenStore,
) : AuthRepository {
    override suspend fun login(email: String, password: String) =
        apiCall { api.login(AuthRequest(email, password)) }.toAuthFailure()
            .onSuccess { tokenStore.saveEmail(email) }

    override suspend fun register(email: String, password: String) =
        apiCall { api.register(AuthRequest(email, password)) }.toAuthFailure()
            .onSuccess { tokenStore.saveEmail(email) }

    override suspend fun requestTelegramLink() = apiCall { api.requestTelegramLink() }

    override suspend fun requestAuth(token: String) = apiCall { api.getAuthStatus(token) }

    override suspend fun saveToken(token: String) = tokenStore.saveToken(token)
}

fun <T> Result<T>.toAuthFailure(): Result<T> {
    // A success passes through unchanged, while a failure becomes a fresh Exception holding only
    // the mapped message, so its cause is dropped.
    val error = exceptionOrNull() ?: return this
    val message = error.message
    // The substring checks run in this order, so a message holding both "401" and "409" yields
    // INVALID CREDENTIALS, and a message matching none passes through as is.
    return Result.failure(Exception(when {
        message == null -> "SYSTEM ERROR. NODE OFFLINE."
        "401" in message -> "INVALID CREDENTIALS"
        "409" in message -> "IDENTITY ALREADY EXISTS"
        "Unable to resolve" in message || "failed to connect" in message -> "CONNECTION FAILED. RETRY."
        else -> message
    }))
}
