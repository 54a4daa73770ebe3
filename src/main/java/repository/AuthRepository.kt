/*
 * Auth calls behind the auth and settings screens. Email login and register give AuthData, while
 * Telegram sign-in first requests a link and then asks for auth with that link's token.
 */
package repository

import com.callarix.domain.model.AuthData
import com.callarix.domain.model.TelegramLink

interface AuthRepository {
    suspend fun login(email: String, password: String): Result<AuthData>
    suspend fun register(email: String, password: String): Result<AuthData>
    suspend fun requestTelegramLink(): Result<TelegramLink>
    /** Fails until the Telegram link of [token] is confirmed. */
    suspend fun requestAuth(token: String): Result<AuthData>
    suspend fun saveToken(token: String)
}
