package ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles

/** The app's button (restart lambda: ui.FormFieldLambda); while loading it shows "..." and takes no clicks; disabled, it is dimmed like a secondary one. */
@Composable
fun TerminalButton(
    text: String,
    onClick: () -> Any?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    secondary: Boolean = false,
) {
    val style = if (secondary || !enabled) AppTextStyles.secondaryTextStyle else AppTextStyles.primaryTextStyle
    Text(
        if (loading) "..." else text,
        modifier.fillMaxWidth().border(1.dp, style.color).clickable(enabled && !loading) { onClick() }.padding(12.dp),
        style = style,
        textAlign = TextAlign.Center,
    )
}
