/*
 * Hands email and password unchanged to the auth repository's register call and returns its
 * result.
 */
package com.callarix.domain.usecase

import repository.AuthRepository
import javax.inject.Inject

class RegisterUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend fun register(email: String, password: String) =
        authRepository.register(email, password)
}
