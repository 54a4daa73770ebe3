/*
 * The JWT, the e-mail and a device name are kept as string entries in one preferences DataStore,
 * and each is exposed as a Flow read from the whole file. Writes are suspend edits that the
 * DataStore applies atomically. The device name is made from the Android ID on first request and
 * reused after that.
 */
package com.callarix.data.local

import android.content.Context
import android.provider.Settings
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.tasks.VpnStateFilterLambda

/** The app's preferences file, <filesDir>/datastore/callarix_prefs.preferences_pb. */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "callarix_prefs")

@Singleton
class TokenDataStore @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {
        @JvmField val JWT_TOKEN_KEY = stringPreferencesKey("jwt_token")
        @JvmField val USER_EMAIL_KEY = stringPreferencesKey("user_email")
        val DEVICE_NAME_KEY = stringPreferencesKey("device_name")
    }

    // Each flow maps the whole preferences snapshot, so it emits again when any key in the file
    // changes, and collectors may see the same value repeated.
    val jwtTokenStore: Flow<String?> = context.dataStore.data.map { it[JWT_TOKEN_KEY] }
    val userEmailStore: Flow<String?> = context.dataStore.data.map { it[USER_EMAIL_KEY] }
    val deviceNameStore: Flow<String?> = context.dataStore.data.map { it[DEVICE_NAME_KEY] }
    // This is true as soon as any token string is stored, even an empty one, because it checks
    // only that the key is present.
    val isLoggedIn: Flow<Boolean> = context.dataStore.data.map { it[JWT_TOKEN_KEY] != null }

    /** Returns the stored device name, creating and saving one from the Android ID on first use. */
    suspend fun getOrCreateDeviceName(): String {
        // It reads one current snapshot with first() instead of keeping a collection open.
        val existing = context.dataStore.data.first()[DEVICE_NAME_KEY]
        // A blank stored name is treated like a missing one and gets replaced.
        if (!existing.isNullOrBlank()) return existing

        // A null ANDROID_ID falls back to an empty string.
        val deviceId = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID,
        ) ?: ""

        // For example, the ID "abcdef0123456789" gives "android-abcdef01", while an empty or blank
        // prefix gives "android-unknown".
        val shortId = deviceId.take(8).ifBlank { "unknown" }
        val deviceName = "android-$shortId"

        // If two first calls race, both write, but the same ID makes them store the same name.
        context.dataStore.edit { prefs -> prefs[DEVICE_NAME_KEY] = deviceName }
        return deviceName
    }

    suspend fun saveToken(token: String) {
        context.dataStore.edit { it[JWT_TOKEN_KEY] = token }
    }

    suspend fun saveEmail(email: String) {
        context.dataStore.edit { it[USER_EMAIL_KEY] = email }
    }

    /** Logout: the token and e-mail go, the device name stays. */
    @Suppress("UNCHECKED_CAST")
    suspend fun clearToken() {
        context.dataStore.edit(VpnStateFilterLambda(2, null, 6) as suspend (MutablePreferences) -> Unit)
    }
}
