package com.callarix

import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import org.junit.Test

/** With a token stored, the splash goes to main and not to onboarding. */
class SplashRouteTest : AppTestBase() {
    @Test
    fun startsAtMainWithToken() {
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("SELECT NODE").fetchSemanticsNodes().isNotEmpty() }
        composeRule.onNodeWithText("NEXT").assertDoesNotExist()
    }
}
