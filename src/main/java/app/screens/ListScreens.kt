/*
 * Builds the node, subscription and devices screens and their routes. Each route casts
 * NavigateActionLambda or NavHostLambda instances to the callback types its screen takes and gets
 * its view model from Hilt. NodesScreen switches on the node state and fills a LazyColumn through
 * MainScreenCallback. DevicesScreen keeps the device picked for deletion in a remembered state,
 * fills its list through AuthScreenContent and confirms deletion in a dialog.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.AppTextStyles
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.auth.coroutines.AuthScreenContent
import app.auth.coroutines.LoginAction
import app.compose.ConfirmDialog
import app.navigation.NavHostLambda
import app.navigation.NavigateActionLambda
import app.nodes.ErrorState
import app.nodes.LoadedState
import app.nodes.LoadingState
import app.subscription.SubscriptionScreen
import com.callarix.domain.model.UserDevice
import com.callarix.presentation.screens.devices.DevicesViewModel
import com.callarix.presentation.screens.nodes.NodesViewModel
import devices.DevicesUiState
import ui2.MainScreenCallback

/**
 * Id 15 becomes onBack.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun NodesRoute(navController: NavHostController) =
    NodesScreen(NavigateActionLambda(navController, 15) as () -> Unit, hiltViewModel())

/**
 * Id 16 becomes onBack, and NavHostLambda kind 1 becomes the callback that takes a String.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun SubscriptionRoute(navController: NavHostController) = SubscriptionScreen(
    NavigateActionLambda(navController, 16) as () -> Unit,
    NavHostLambda(navController, 1) as (String) -> Unit,
    hiltViewModel(),
)

/**
 * Id 2 becomes onBack.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun DevicesRoute(navController: NavHostController) =
    DevicesScreen(NavigateActionLambda(navController, 2) as () -> Unit, hiltViewModel())

/** The title of a list screen. */
@Composable
fun ScreenTitle(title: String, modifier: Modifier) {
    Text(title, modifier)
}

/** A header above a list. */
@Composable
fun SectionTitle(title: String) {
    Text(title, Modifier.padding(vertical = 8.dp))
}

/** The node list (display only: no line of the app captures a pick). */
@Suppress("UNCHECKED_CAST")
@Composable
fun NodesScreen(onBack: () -> Unit, viewModel: NodesViewModel) {
    val state by viewModel._uiState.collectAsState()
    ProvideTextStyle(AppTextStyles.primaryTextStyle) { Column(Modifier.fillMaxSize().padding(16.dp)) {
        ScreenTitle("NODES", Modifier.padding(bottom = 8.dp))
        // Binding the value to s keeps the smart casts valid in each branch: loading shows fixed
        // text and error shows its message.
        when (val s = state) {
            LoadingState -> Text("LOADING...")
            is ErrorState -> Text(s.message)
            is LoadedState -> LazyColumn(Modifier.weight(1f), content = MainScreenCallback(1, s) as LazyListScope.() -> Unit)
        }
        TextButton(onClick = onBack) { Text("BACK") }
    } }
}

/** The user's devices; a row's delete asks first, then LoginAction kind 1 deletes the device. */
@Suppress("UNCHECKED_CAST")
@Composable
fun DevicesScreen(onBack: () -> Unit, viewModel: DevicesViewModel) {
    // collectAsState's State is produceState's MutableState, the type AuthScreenContent takes.
    val state = viewModel._uiState.collectAsState() as MutableState<DevicesUiState>
    // Null means no dialog. AuthScreenContent receives this state, and cancel sets it back to
    // null.
    val selected = remember { mutableStateOf<UserDevice?>(null) }
    ProvideTextStyle(AppTextStyles.primaryTextStyle) { Column(Modifier.fillMaxSize().padding(16.dp)) {
        ScreenTitle("DEVICES", Modifier.padding(bottom = 8.dp))
        // The tier header shows only once a subscription is present.
        state.value.subscription?.let { SectionTitle("TIER: ${it.tier}") }
        state.value.error?.let { Text(it) }
        // weight(1f) keeps BACK below the list. The rows come from AuthScreenContent built with
        // the state and the selection.
        LazyColumn(Modifier.weight(1f), content = AuthScreenContent(state, selected) as LazyListScope.() -> Unit)
        TextButton(onClick = onBack) { Text("BACK") }
    } }
    // Shown while a device is selected. Confirm runs LoginAction with the view model, the device
    // and the selection, and cancel or dismiss set the selection to null.
    selected.value?.let { device ->
        ConfirmDialog("DELETE DEVICE?", device.name, "REMOVE", "CANCEL", LoginAction(viewModel, device, selected) as () -> Unit) {
            selected.value = null
        }
    }
}

@Composable
fun DeviceRow(device: UserDevice, onDelete: () -> Unit) {
    // The name takes the remaining width, so DELETE stays at the end of the row.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(device.name, Modifier.weight(1f))
        TextButton(onClick = onDelete) { Text("DELETE") }
    }
}
