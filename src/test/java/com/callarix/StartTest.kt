package com.callarix

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: a fresh install launched through the real application and Hilt graph, with the
 * API stand-in on loopback. The splash sends it to onboarding; the texts on screen are printed and a
 * picture of it is saved as target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTestBase() {
    override val loggedIn = false

    @Test
    fun startsAtOnboardingWithoutToken() {
        composeRule.waitUntil(10_000) { composeRule.onAllNodesWithText("NEXT").fetchSemanticsNodes().isNotEmpty() }
        val texts = composeRule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text))
            .fetchSemanticsNodes().flatMap { node -> node.config[SemanticsProperties.Text].map { it.text } }
        println("SCREEN: " + texts.joinToString(" | "))
        val view = composeRule.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        composeRule.runOnUiThread { view.draw(Canvas(bitmap)) }
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("PICTURE: target/start.png")
    }
}
