@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.vpn.ui.TextButton

/** A yes/no dialog (restart lambda: ui.DialogLambda): [hint] labels the confirm button, [tag] the cancel button. */
@Composable
fun ConfirmDialog(title: String, subtitle: String, hint: String, tag: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
    AlertDialog(
        onDismissRequest = onCancel,
        confirmButton = { TextButton(hint, onConfirm) },
        dismissButton = { TextButton(tag, onCancel) },
        title = { Text(title) },
        text = { Text(subtitle) },
    )
}
