/*
 * Shows the settings screen and its route. The route passes four NavigateActionLambda instances
 * and a Hilt view model, and the screen renders e-mail, device and tier from uiState. View model
 * events are collected once and passed to UrlLauncher kind 1, and LINK TELEGRAM calls
 * linkTelegram. Logging out takes two steps joined by a remembered flag: the button only raises
 * the flag, and the dialog drawn while the flag is true runs the logout.
 */
package app.action

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.NavigateActionLambda
import app.compose.ConfirmDialog
import app.theme.AppTextStyles
import com.callarix.presentation.screens.settings.SettingsViewModel
import ui.TerminalButton

@Composable
fun SettingsRoute(navController: NavHostController) {
    // Ids 3, 4, 5 and 6 fill onBack, onSubscription, onDevices and onLogout, in that order.
    SettingsScreen(NavigateActionLambda(navController, 3), NavigateActionLambda(navController, 4), NavigateActionLambda(navController, 5),
        NavigateActionLambda(navController, 6), hiltViewModel())
}

/** Profile, links to the subscription and devices, Telegram link and logout; [onLogout] runs once the user confirms. */
@Composable
fun SettingsScreen(onBack: () -> Any?, onSubscription: () -> Any?, onDevices: () -> Any?, onLogout: () -> Any?, viewModel: SettingsViewModel) {
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    // Plain remember, not rememberSaveable, so an open dialog closes if the activity is recreated.
    val confirmLogout = remember { mutableStateOf(false) }
    // Keyed on Unit: starts once and runs for as long as the screen stays composed.
    LaunchedEffect(Unit) { viewModel.events.collect(UrlLauncher(context, 1)) }
    ProvideTextStyle(AppTextStyles.primaryTextStyle) { Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("SETTINGS")
        Text("E-MAIL: ${state.email}")
        Text("DEVICE: ${state.deviceName}")
        Text("TIER: ${state.tier}")
        TextButton(onClick = { onSubscription() }) { Text("SUBSCRIPTION") }
        TextButton(onClick = { onDevices() }) { Text("DEVICES") }
        TerminalButton("LINK TELEGRAM", viewModel::linkTelegram)
        // Only opens the dialog; nothing is logged out until the user confirms.
        TerminalButton("LOG OUT", { confirmLogout.value = true })
        TextButton(onClick = { onBack() }) { Text("BACK") }
    } }
    if (confirmLogout.value) {
        // Confirm first hands the flag to DispatchAction kind 1 and then calls onLogout. Cancel
        // and dismiss only lower the flag.
        ConfirmDialog(
            "LOG OUT?", "THE TOKEN IS REMOVED FROM THIS DEVICE.", "CONFIRM", "CANCEL",
            { DispatchAction(viewModel, 1, confirmLogout).invoke(); onLogout() },
            { confirmLogout.value = false },
        )
    }
}
