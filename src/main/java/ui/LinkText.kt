/*
 * A Compose text that works as a link, for callers that pass only the text, a click handler and a
 * style.
 */
package ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/** The clickable text that ButtonContentLambda draws (Java cannot call Text/clickable/padding). */
@Composable
fun LinkText(text: String, onClick: () -> Unit, style: TextStyle) {
    // clickable comes before padding, so the 8 dp padding is part of the touch area.
    Text(text, Modifier.clickable(onClick = onClick).padding(8.dp), style = style)
}
