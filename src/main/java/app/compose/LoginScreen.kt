/*
 * Draws the sign-in form and its support link. AuthScreen keeps the e-mail and password in
 * remembered states. Each field change goes through AuthScreenContent with the view model and that
 * field's state, and LOGIN hands both states to LoginAction. A LaunchedEffect runs
 * AuthEventsContinuation kind 0 with onNavigateToMain, the effect's scope and the context. Errors
 * in uiState appear through AuthForm.
 */
@file:JvmName("ComposeUtils")
@file:JvmMultifileClass

package app.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.auth.coroutines.AuthEventsContinuation
import app.auth.coroutines.AuthScreenContent
import app.auth.coroutines.LoadingResult
import app.auth.coroutines.LoginAction
import app.auth.coroutines.OpenTelegramBot
import app.auth.coroutines.TelegramAuthAction
import app.screens.AuthField
import app.screens.AuthForm
import com.callarix.presentation.screens.auth.AuthViewModel
import ui.TerminalButton
import ui.ButtonContentLambda

/** Login (restart lambda: ScreenComposer kind 0): e-mail and password, Telegram sign-in, link to register. */
@Composable
fun AuthScreen(onNavigateToMain: () -> Unit, onNavigateToRegister: () -> Unit, viewModel: AuthViewModel) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    // Keyed on the view model, so this restarts only if a different view model arrives. It runs in
    // the effect's coroutine, which is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) { AuthEventsContinuation(viewModel, onNavigateToMain, this, context, 0).run() }
    AuthForm("SIGN IN", state) {
        AuthField(email, "EMAIL", AuthScreenContent(viewModel, email, 0))
        AuthField(password, "PASSWORD", AuthScreenContent(viewModel, password, 1), secret = true)
        // The button shows loading only while the state is LoadingResult.
        TerminalButton("LOGIN", LoginAction(viewModel, email, password), loading = state is LoadingResult)
        TerminalButton("SIGN IN WITH TELEGRAM", TelegramAuthAction(viewModel, 0), secondary = true)
        // Invoked in place with the current composer and zero changed flags, so the link is
        // composed inside the form column.
        ButtonContentLambda(onNavigateToRegister, "CREATE ACCOUNT", 0).invoke(currentComposer, 0)
        TelegramHintLink(OpenTelegramBot(context, 0))
    }
}

/** The support link under the login form (restart lambda: ComposableSlot kind 0). */
@Composable
fun TelegramHintLink(onClick: () -> Any?) {
    // Same in-place call as the CREATE ACCOUNT link, here with kind 1 and the given onClick.
    ButtonContentLambda(onClick, "TROUBLE SIGNING IN? SUPPORT ON TELEGRAM", 1).invoke(currentComposer, 0)
}
