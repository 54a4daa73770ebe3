/*
 * Drives sign-in from a logged-out launch: onboarding to login, password login, registration and
 * Telegram sign-in with its polling. All waits go through await, which sleeps and idles Compose in
 * a loop so that posted main-looper work runs, with a 10 s wall-clock limit. toLogin and
 * waitForMain frame most tests. The last test answers every Telegram poll with 429, moves the
 * looper clock in steps and counts the polls sent, checking that the interval grows after the
 * third.
 */
package com.callarix.auth

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.callarix.AppTestBase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class AuthFlowTest : AppTestBase() {
    override val loggedIn = false

    /** Polls while the main looper runs (waitUntil alone does not run posted work here). */
    private fun await(condition: () -> Boolean) {
        // The deadline is fixed once, before the first check, so the total wait is about 10 s of
        // wall time however long each idle takes.
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Throws IllegalStateException "timed out" once the deadline passes with the condition
            // still false.
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(50)
            // Idling between sleeps lets queued UI work and recomposition happen before the
            // condition is checked again.
            composeRule.waitForIdle()
        }
    }

    private fun waitFor(text: String) = await { composeRule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) = composeRule.onNodeWithText(text).performClick()

    private fun type(label: String, text: String) = composeRule.onNodeWithText(label).performTextInput(text)

    /**
     * Blocks to read the token store's current value.
     */
    private fun storedToken() = runBlocking { tokenStore.token.first() }

    /** Splash -> onboarding slides -> login. */
    private fun toLogin() {
        waitFor("NEXT")
        click("NEXT")
        click("NEXT")
        click("GET STARTED")
        waitFor("SIGN IN")
    }

    /** Main is shown (its SETTINGS link), login is gone and the token is stored. */
    private fun waitForMain() {
        waitFor("SETTINGS")
        composeRule.onNodeWithText("SIGN IN").assertDoesNotExist()
        // Polled rather than read once, so a token write that finishes after the screen changes
        // still passes.
        await { storedToken() != null }
    }

    @Test
    fun onboardingReachesLogin() = toLogin()

    @Test
    fun loginLandsOnMainWithTokenStored() {
        api.register(email, password)
        toLogin()
        type("EMAIL", email)
        type("PASSWORD", password)
        click("LOGIN")
        waitForMain()
    }

    @Test
    fun wrongPasswordShowsErrorUntilEdited() {
        api.register(email, password)
        toLogin()
        type("EMAIL", email)
        type("PASSWORD", "wrong")
        click("LOGIN")
        waitFor("INVALID CREDENTIALS")
        composeRule.onNodeWithText("SIGN IN").assertExists()
        // No wait follows: the error must already be gone once the password is edited.
        type("PASSWORD", "x")
        composeRule.onNodeWithText("INVALID CREDENTIALS").assertDoesNotExist()
    }

    @Test
    fun registerWithMismatchedConfirmationSendsNothing() {
        toLogin()
        click("CREATE ACCOUNT")
        type("EMAIL", email)
        type("PASSWORD", password)
        type("CONFIRM PASSWORD", "other")
        click("REGISTER")
        composeRule.onNodeWithText("PASSWORDS DO NOT MATCH").assertExists()
        // A mismatch is caught before any request, so no recorded call path starts with
        // auth/register.
        assertTrue(api.calls.none { it.path.startsWith("auth/register") })
    }

    @Test
    fun registerMakesTheTypedAccountAndLandsOnMain() {
        toLogin()
        click("CREATE ACCOUNT")
        type("EMAIL", email)
        type("PASSWORD", password)
        type("CONFIRM PASSWORD", password)
        click("REGISTER")
        waitForMain()
        // The account's password equals what was typed, so the form sent the typed values.
        assertEquals(password, api.user(email).password)
    }

    @Test
    fun telegramSignInOpensLinkAndLandsOnMainOnceConfirmed() {
        toLogin()
        composeRule.onNodeWithText("TROUBLE SIGNING IN? SUPPORT ON TELEGRAM").performScrollTo().performClick()
        // nextViewIntent removes the support intent from the queue, so the later check sees only
        // the sign-in intent.
        assertEquals("https://t.me/example_support", nextViewIntent()?.dataString)
        click("SIGN IN WITH TELEGRAM")
        await { api.telegramTokens.isNotEmpty() }
        composeRule.waitForIdle()
        assertEquals(Intent.ACTION_VIEW, nextViewIntent()?.action)
        api.confirmTelegram(api.telegramTokens.last())
        // Nine seconds of looper time let at least one poll run after the confirmation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9))
        waitForMain()
    }

    @Test
    fun telegramPollWaitsLongerFromTheThirdRateLimit() {
        // Only paths starting with auth/telegram/ fail, so the POST to auth/telegram that creates
        // the link still succeeds and only the polls get 429.
        api.fail("auth/telegram/", 429)
        toLogin()
        click("SIGN IN WITH TELEGRAM")
        await { api.telegramTokens.isNotEmpty() }
        fun polls() = api.calls.count { it.path.startsWith("auth/telegram/") }
        // Lets the app take each answer before the looper clock moves on.
        fun wait(seconds: Long) {
            Thread.sleep(500)
            composeRule.waitForIdle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        }
        // Each 8 s step brings exactly one more poll, up to three.
        for (n in 1..3) {
            wait(8)
            await { polls() == n }
        }
        wait(8)
        Thread.sleep(500)
        // After the third 429, 8 s more brings no poll.
        assertEquals(3, polls())
        wait(7)
        // A further 7 s, 15 s after the third poll, brings the fourth, so the delay is now over 8
        // s and at most 15 s.
        await { polls() == 4 }
    }

    /**
     * Returns the activity's next started intent and removes it from the queue, or null when none
     * is queued.
     */
    private fun nextViewIntent(): Intent? = shadowOf(composeRule.activity).nextStartedActivity
}
