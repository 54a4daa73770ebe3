/*
 * Drives buying a plan from the main screen and checks the order the app sends and what it does
 * afterwards. openPayment goes through PLAN, CHOOSE PLAN, the 3 MO term, CARD and PAY. The first
 * test follows the created order to the opened payment link. It then marks the order paid and runs
 * the main looper, expecting the PAY screen to close. The second test makes the payments path fail
 * and expects the error text on screen.
 */
package com.callarix

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

class PaymentTest : AppTestBase() {
    /**
     * Each check runs only after Compose is idle, so it sees the settled screen; the wait gives up
     * after 30 s.
     */
    private fun waitFor(done: () -> Boolean) = composeRule.waitUntil(30_000) { composeRule.waitForIdle(); done() }

    private fun openPayment() {
        waitFor { composeRule.onAllNodesWithText("PLAN").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("PLAN").performClick()
        // CHOOSE PLAN is awaited as enabled, not just present, because a click on a disabled
        // button does nothing.
        waitFor { composeRule.onAllNodes(hasText("CHOOSE PLAN") and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("CHOOSE PLAN").performClick()
        composeRule.onNodeWithText("3 MO").performClick()
        composeRule.onNodeWithText("CARD").performClick()
        composeRule.onNodeWithText("PAY").performClick()
    }

    @Test
    fun payOpensPaymentPageAndPaidReturnsToMain() {
        openPayment()
        waitFor { api.orders.isNotEmpty() }
        val order = api.orders.single()
        // The 3 MO term gives an amount of three times 199, so 597.
        assertEquals(3 * 199, order.amount)
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals("${api.baseUrl}pay/${order.orderId}", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.dataString)
        api.markPaid(order.orderId)
        // Moves the main looper's clock three seconds ahead so work the app posted with a delay
        // runs and can see the paid order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitFor { composeRule.onAllNodesWithText("PAY").fetchSemanticsNodes().isEmpty() }
        composeRule.onNodeWithText("PLAN").assertExists()
    }

    @Test
    fun failedCreateShowsItsError() {
        api.fail("payments")
        openPayment()
        waitFor { composeRule.onAllNodesWithText("HTTP 500", substring = true).fetchSemanticsNodes().isNotEmpty() }
    }
}
