package com.callarix.data.local

import android.content.Context
import android.provider.Settings
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

@Singleton
class TokenDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {
        val JWT_TOKEN_KEY = stringPreferencesKey("jwt_token")
        val USER_EMAIL_KEY = stringPreferencesKey("user_email")
        val DEVICE_NAME_KEY = stringPreferencesKey("device_name")
    }

    val jwtTokenStore: Flow<String?> = context.dataStore.data.map { it[JWT_TOKEN_KEY] }
    val userEmailStore: Flow<String?> = context.dataStore.data.map { it[USER_EMAIL_KEY] }
    val deviceNameStore: Flow<String?> = context.dataStore.data.map { it[DEVICE_NAME_KEY] }
    /**
     * Only the key's presence counts, so an empty stored token still reads as logged in.
     */
    val isLoggedIn: Flow<Boolean> = context.dataStore.data.map { it[JWT_TOKEN_KEY] != null }

    /** Returns the stored device name, creating and saving one from the Android ID on first use. */
    suspend fun getOrCreateDeviceName(): String {
        val existing = context.dataStore.data.first()[DEVICE_NAME_KEY]
        // A blank stored name counts as missing and gets replaced.
        if (!existing.isNullOrBlank()) return existing

        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID,
        ) ?: ""

        // Keeps at most the first 8 ID characters; a null or blank ID yields "android-unknown".
        val shortId = deviceId.take(8).ifBlank { "unknown" }
        val deviceName = "android-$shortId"

        context.dataStore.edit { prefs -> prefs[DEVICE_NAME_KEY] = deviceName }
        return deviceName
    }
}
