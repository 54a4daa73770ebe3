/*
 * Exercises the settings screen of a logged-in user: the profile lines, linking Telegram and
 * logging out. Each test opens settings from main, then compares screen texts, the token stores
 * and the recorded API calls. The Telegram test confirms the link on api and moves the main looper
 * two seconds ahead. It then polls until a different token is stored and a subscription call has
 * carried it. Logging out takes LOG OUT and then CONFIRM, and ends on the onboarding text.
 */
package com.callarix

import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class SettingsTest : AppTestBase() {
    /**
     * Idles Compose before each check; fails after 30 s.
     */
    private fun waitFor(done: () -> Boolean) = composeRule.waitUntil(30_000) { composeRule.waitForIdle(); done() }

    private fun openSettings() {
        waitFor { composeRule.onAllNodesWithText("SETTINGS").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("SETTINGS").performClick()
    }

    @Test
    fun showsProfile() {
        openSettings()
        // The tier text shows the profile has loaded before the e-mail and device lines are
        // checked.
        waitFor { composeRule.onAllNodesWithText("TIER: FREE").fetchSemanticsNodes().isNotEmpty() }
        // Only read here: an edit blocking this (main) thread would wait behind a view model's edit, which waits for this thread.
        val device = runBlocking { tokenDataStore.deviceNameStore.first() }
        composeRule.onNodeWithText("E-MAIL: $email").assertExists()
        composeRule.onNodeWithText("DEVICE: $device").assertExists()
    }

    @Test
    fun linkTelegramOpensLinkAndReloadsProfileOnceConfirmed() {
        openSettings()
        composeRule.onNodeWithText("LINK TELEGRAM").performClick()
        // The application's shadow queues the activities the app starts, which is where the link
        // intent lands.
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null }
        val link = api.telegramTokens.last()
        // The link opened must be the newest Telegram token under baseUrl's tg/ path.
        assertEquals("${api.baseUrl}tg/$link", app.nextStartedActivity.dataString)
        api.confirmTelegram(link)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // the new token is saved and the profile reloaded with it
        waitFor {
            val saved = runBlocking { tokenStore.token.first() }
            // Comparing with token excludes the login token the test began with, and the path must
            // equal subscription exactly.
            saved != token && api.calls.any { it.path == "subscription" && it.token == saved }
        }
    }

    @Test
    fun logoutClearsTokenAndLandsOnOnboarding() {
        openSettings()
        composeRule.onNodeWithText("LOG OUT").performClick()
        composeRule.onNodeWithText("CONFIRM").performClick()
        // Polled, because the token is cleared only after CONFIRM takes effect; the e-mail is
        // checked once the token is gone.
        waitFor { runBlocking { tokenStore.token.first() } == null }
        assertNull(runBlocking { tokenStore.userEmailStore.first() })
        waitFor { composeRule.onAllNodesWithText("ONE TAP OPENS A PRIVATE TUNNEL.").fetchSemanticsNodes().isNotEmpty() }
    }
}
