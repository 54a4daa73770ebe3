/*
 * Start screen that shows the app name centered while the view model works out whether a login is
 * stored, then hands control to one of two navigation actions built from the same nav controller.
 * The route supplies a Hilt view model, and the screen acts only once the login flag is non-null.
 */
@file:JvmMultifileClass
@file:JvmName("ScreenComposablesKt")

package app.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.navigation.NavigateActionLambda
import com.callarix.R
import com.callarix.presentation.screens.splash.SplashViewModel
import theme.AppColors

@Composable
fun SplashRoute(navController: NavHostController) {
    // The action built with 0 becomes onLoggedIn and the one built with 1 becomes onLoggedOut.
    SplashScreen(NavigateActionLambda(navController, 0), NavigateActionLambda(navController, 1), hiltViewModel())
}

/** Shows the name, then goes to main with a stored token, else to onboarding. */
@Composable
fun SplashScreen(onLoggedIn: () -> Any?, onLoggedOut: () -> Any?, viewModel: SplashViewModel) {
    val loggedIn by viewModel.isLoggedIn.collectAsState()
    // Keyed on the flag, so each change to a new value runs the matching callback once, not on
    // every recomposition.
    LaunchedEffect(loggedIn) {
        when (loggedIn) {
            true -> onLoggedIn()
            false -> onLoggedOut()
            // A null flag means the check is still pending, so the screen stays up and nothing
            // navigates.
            null -> Unit
        }
    }
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Text(stringResource(R.string.app_name), color = AppColors.Accent)
    }
}
