/*
 * Draws text with a split-color look. A Box stacks a half-transparent red copy offset by -1 dp, a
 * half-transparent cyan copy offset by +1 dp, and then the text in its given style. The text is
 * drawn last, so it covers the middle and only the offset edges of the copies show.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** [text] over two shifted copies in red and cyan (restart lambda: ui.ScreenEffectLambda kind 0). */
@Composable
fun GlitchText(text: String, modifier: Modifier, style: TextStyle) {
    Box(modifier) {
        Text(text, Modifier.offset((-1).dp), style = style.copy(color = Color.Red.copy(alpha = 0.5f)))
        Text(text, Modifier.offset(1.dp), style = style.copy(color = Color.Cyan.copy(alpha = 0.5f)))
        Text(text, style = style)
    }
}
