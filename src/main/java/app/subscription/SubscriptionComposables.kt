/*
 * Subscription screen and a shared error dialog. The screen collects the view model's UI state and
 * shows the tier with a plan button and a back button. Whenever the state carries an error
 * message, it lays an error dialog over the screen.
 */
package app.subscription

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import app.action.DispatchAction
import app.screens.ScreenTitle
import app.screens.SectionTitle
import com.callarix.presentation.screens.subscription.SubscriptionViewModel

/** The user's tier; its plan opens the payment route for that tier (DispatchAction default kind). */
@Suppress("UNCHECKED_CAST")
@Composable
fun SubscriptionScreen(onBack: () -> Unit, onChoosePlan: (String) -> Unit, viewModel: SubscriptionViewModel) {
    val state by viewModel._uiState.collectAsState()
    ProvideTextStyle(AppTextStyles.primaryTextStyle) { Column(Modifier.fillMaxSize().padding(16.dp)) {
        ScreenTitle("SUBSCRIPTION", Modifier.padding(bottom = 8.dp))
        SectionTitle("TIER: ${state.tier}")
        // The plan button is disabled while the state is loading. The tier shown above is the
        // value handed to the plan action.
        TextButton(onClick = DispatchAction(onChoosePlan, 2, state.tier) as () -> Unit, enabled = !state.isLoading) {
            Text("CHOOSE PLAN")
        }
        TextButton(onClick = onBack) { Text("BACK") }
    } }
    // The dialog shows only while error is non-null. OK and dismissal both leave through onBack,
    // because ErrorDialog uses one callback for both.
    state.error?.let { ErrorDialog("ERROR", it, onBack) }
}

@Composable
fun ErrorDialog(title: String, message: String, onConfirm: () -> Unit) {
    // A back press or a tap outside the dialog triggers onDismissRequest, which runs the same
    // callback as OK.
    AlertDialog(
        onDismissRequest = onConfirm,
        confirmButton = { TextButton(onClick = onConfirm) { Text("OK") } },
        title = { Text(title) },
        text = { Text(message) },
    )
}
