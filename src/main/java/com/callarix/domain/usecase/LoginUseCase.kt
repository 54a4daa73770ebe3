/*
 * Passes email and password straight to the auth repository's login and returns its result.
 */
package com.callarix.domain.usecase

import repository.AuthRepository
import javax.inject.Inject

class LoginUseCase @Inject constructor(
    private val authRepository: AuthRepository
) {
    suspend fun login(email: String, password: String) = authRepository.login(email, password)
}
