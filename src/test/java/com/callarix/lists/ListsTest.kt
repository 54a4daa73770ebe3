/*
 * Starts on main as a logged-in user whose server side already holds two devices. It checks the
 * nodes screen with and without a failing API, device deletion behind a confirmation, and that the
 * plan screen shows the server tier. click waits for the exact text before clicking. waitFor
 * matches substrings by default, so "HTTP 500" may be part of a longer error.
 */
package com.callarix.lists

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.callarix.AppTestBase
import com.callarix.domain.model.UserDevice
import org.junit.Assert.assertEquals
import org.junit.Test

/** From main, logged in: the node list, the device list with deletion, the subscription's plan. */
class ListsTest : AppTestBase() {
    override fun beforeLaunch() {
        // Added before the app launches, so the first device load already returns both devices.
        api.user(email).devices += listOf(UserDevice("p1", "PIXEL"), UserDevice("p2", "LAPTOP"))
    }

    private fun shown(text: String, substring: Boolean = true) =
        composeRule.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty()

    private fun waitFor(text: String, substring: Boolean = true) = composeRule.waitUntil(10_000) { shown(text, substring) }

    private fun click(text: String) {
        waitFor(text, substring = false)
        composeRule.onNodeWithText(text).performClick()
    }

    @Test
    fun nodesShowTheServersListOrItsError() {
        api.fail("nodes")
        click("NODES")
        waitFor("HTTP 500")
        click("BACK")
        // With failures cleared, the second visit loads the real node list.
        api.clearFailures()
        click("NODES")
        waitFor("AURORA")
        waitFor("BOREAS")
    }

    @Test
    fun deviceIsDeletedOnlyAfterConfirming() {
        // server is the live list, so later asserts see deletions as they happen.
        val server = api.user(email).devices
        click("SETTINGS")
        click("DEVICES")
        waitFor("LAPTOP")
        // Index 0 is the first DELETE on screen, the one for p1.
        composeRule.onAllNodesWithText("DELETE")[0].performClick()
        click("CANCEL")
        // CANCEL must leave both devices in place on the server.
        assertEquals(listOf("p1", "p2"), server.map { it.id }.take(2))
        composeRule.onAllNodesWithText("DELETE")[0].performClick()
        click("REMOVE")
        composeRule.waitUntil(10_000) { !shown("PIXEL") }
        // After REMOVE and once PIXEL is gone, p2 is first, so only p1 was deleted.
        assertEquals("p2", server.first().id)
        waitFor("LAPTOP")
    }

    @Test
    fun planLeadsToPaymentForTheUsersTier() {
        api.user(email).tier = "PRO"
        click("PLAN")
        waitFor("TIER: PRO")
        click("CHOOSE PLAN")
        waitFor("PAYMENT: PRO")
    }
}
