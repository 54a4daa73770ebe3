@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppTextStyles
import ui.TerminalButton

/** A yes/no dialog (restart lambda: ui.DialogLambda): [hint] labels the confirm button, [tag] the cancel button. */
@Composable
fun ConfirmDialog(title: String, subtitle: String, hint: String, tag: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TerminalButton(hint, onConfirm) },
        dismissButton = { TerminalButton(tag, onCancel, secondary = true) },
        title = { Text(title, style = AppTextStyles.primaryTextStyle) },
        text = { Text(subtitle, style = AppTextStyles.secondaryTextStyle) },
    )
}
