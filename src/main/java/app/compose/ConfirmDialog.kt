/*
 * Wraps the Material AlertDialog in the app's buttons and text styles, with a primary
 * TerminalButton for confirm and a secondary one for cancel. onCancel serves as both the cancel
 * button and onDismissRequest, so tapping outside or pressing back acts as cancel.
 */
@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.theme.AppTextStyles
import ui.TerminalButton

/** A yes/no dialog (restart lambda: ui.DialogLambda) with its confirm and cancel buttons' labels. */
@Composable
fun ConfirmDialog(title: String, subtitle: String, confirmLabel: String, cancelLabel: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
    // The dialog stays up for as long as the caller keeps composing it, and neither callback hides
    // it here.
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TerminalButton(confirmLabel, onConfirm) },
        dismissButton = { TerminalButton(cancelLabel, onCancel, secondary = true) },
        title = { Text(title, style = AppTextStyles.primaryTextStyle) },
        text = { Text(subtitle, style = AppTextStyles.secondaryTextStyle) },
    )
}
