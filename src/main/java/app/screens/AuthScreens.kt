/*
 * Draws the onboarding slides and the registration form, along with the form pieces that the login
 * screen also uses. WelcomeScreen keeps a saveable page index and steps through three slides.
 * Register keeps the e-mail, password, confirmation and a mismatch flag in remembered states,
 * sends each field change through FieldChangeHandler and sends the button through RegisterAction.
 * AuthForm lays out the title, any ErrorResult message and the content in a scrolling column.
 * AuthField shows a MutableState but leaves writing it to the onChange it is given.
 */
@file:JvmName("ScreenComposablesKt")
@file:JvmMultifileClass

package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.auth.coroutines.AuthEventsContinuation
import app.auth.coroutines.AuthResult
import app.auth.coroutines.ErrorResult
import app.auth.coroutines.FieldChangeHandler
import app.auth.coroutines.LoadingResult
import app.auth.coroutines.RegisterAction
import app.auth.coroutines.TelegramAuthAction
import app.theme.AppTextStyles
import com.callarix.presentation.screens.auth.AuthViewModel
import ui.TerminalButton
import ui.ButtonContentLambda

/** Onboarding (restart lambda: ComposableSlot kind 1): three slides, then [onGetStarted] (login). */
@Composable
fun WelcomeScreen(onGetStarted: () -> Unit) {
    // rememberSaveable keeps the page through configuration changes and recreation, so rotating
    // does not restart onboarding.
    var page by rememberSaveable { mutableIntStateOf(0) }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
    ) {
        // Pages 0 and 1 map to the first two slides. Any other value, which is 2 here, shows the
        // last slide with its GET STARTED button.
        when (page) {
            0 -> OnboardingSlide1()
            1 -> OnboardingSlide2()
            else -> OnboardingSlide3(onGetStarted)
        }
        // NEXT and SKIP show only before the last slide. NEXT adds one, so two taps from page 0
        // reach page 2, where this block disappears. SKIP hands onGetStarted to
        // ButtonContentLambda kind 1.
        if (page < 2) {
            TerminalButton("NEXT", { page++ })
            ButtonContentLambda(onGetStarted, "SKIP", 1).invoke(currentComposer, 0)
        }
    }
}

@Composable
fun OnboardingSlide1() = Slide("CALLARIX", "ONE TAP OPENS A PRIVATE TUNNEL.")

@Composable
fun OnboardingSlide2() = Slide("NODES", "PICK A SERVER OR LET THE APP FIND THE FASTEST.")

@Composable
fun OnboardingSlide3(onGetStarted: () -> Unit) {
    Slide("READY", "SIGN IN WITH E-MAIL OR TELEGRAM.")
    TerminalButton("GET STARTED", onGetStarted)
}

/**
 * A 28 sp title in the primary style over body text in the secondary style, shared by all three
 * slides.
 */
@Composable
private fun Slide(title: String, text: String) {
    Text(title, style = AppTextStyles.primaryTextStyle.copy(fontSize = 28.sp))
    Text(text, style = AppTextStyles.secondaryTextStyle)
}

/** Register (restart lambda: ScreenComposer default): the account is made only when both passwords match. */
@Composable
fun AuthScreen(onNavigateToMain: () -> Unit, onBack: () -> Unit, viewModel: AuthViewModel) {
    val context = LocalContext.current
    val state by viewModel.uiState.collectAsState()
    val email = remember { mutableStateOf("") }
    val password = remember { mutableStateOf("") }
    val confirm = remember { mutableStateOf("") }
    // confirmError is handed to every FieldChangeHandler and to RegisterAction, so both field
    // edits and the register tap can decide whether the mismatch text shows.
    val confirmError = remember { mutableStateOf(false) }
    // Same as on login, but with kind 1; it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) { AuthEventsContinuation(viewModel, onNavigateToMain, this, context, 1).run() }
    AuthForm("NEW ACCOUNT", state) {
        AuthField(email, "EMAIL", FieldChangeHandler(viewModel, email, confirmError, 0))
        AuthField(password, "PASSWORD", FieldChangeHandler(viewModel, password, confirmError, 1), secret = true)
        AuthField(confirm, "CONFIRM PASSWORD", FieldChangeHandler(viewModel, confirm, confirmError, 2), secret = true)
        if (confirmError.value) ErrorText("PASSWORDS DO NOT MATCH")
        // RegisterAction compares its second state with the third and calls register(fifth, second).
        TerminalButton(
            "REGISTER",
            RegisterAction(viewModel, password, confirm, confirmError, email),
            loading = state is LoadingResult,
        )
        // Kind 1 here, against kind 0 on the login screen.
        TerminalButton("SIGN IN WITH TELEGRAM", TelegramAuthAction(viewModel, 1), secondary = true)
        ButtonContentLambda(onBack, "BACK TO LOGIN", 1).invoke(currentComposer, 0)
    }
}

/** The route's view model, for ScreenContentLambda (Java cannot call hiltViewModel). */
@Composable
fun authViewModel(): AuthViewModel = hiltViewModel()

/** Title, the view model's error, then the form. */
@Composable
internal fun AuthForm(title: String, state: AuthResult, content: @Composable ColumnScope.() -> Unit) {
    // verticalScroll comes before padding, so the padding sits inside the scrolled content and
    // moves with it.
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
    ) {
        Text(title, style = AppTextStyles.primaryTextStyle.copy(fontSize = 28.sp))
        // Only ErrorResult shows a message. When a new request sets the state to LoadingResult,
        // the old error line goes away.
        if (state is ErrorResult) ErrorText(state.message)
        content()
    }
}

@Composable
internal fun AuthField(state: MutableState<String>, label: String, onChange: (String) -> Any?, secret: Boolean = false) {
    // The field shows state.value but never writes it, so typing changes the text only if onChange
    // updates the state. secret masks what is shown, not the stored value.
    OutlinedTextField(
        state.value,
        { onChange(it) },
        Modifier.fillMaxWidth(),
        label = { Text(label) },
        singleLine = true,
        visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
    )
}

@Composable
private fun ErrorText(message: String) {
    // Used for both the form error and the mismatch message, in the primary style with a fixed
    // color.
    Text(message, style = AppTextStyles.primaryTextStyle.copy(color = Color(0xFFFF3B30)))
}
