@file:JvmMultifileClass
@file:JvmName("ComposeUtils")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.NavHostLambda

/** The app's navigation graph; NavHostLambda 0 registers every route. */
@Composable
fun AuthNavGraphHost(navController: NavHostController) {
    val routes = NavHostLambda(navController, 0)
    NavHost(navController, startDestination = "splash") { routes.invoke(this) }
}

/** Modifier.background for Java callers, whose compiled name Java cannot spell. */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier =
    modifier.background(Color(color.toULong()), shape)

/** Updater.set for the inlined layout nodes in Java: applies [value] to the node when it changed. */
@Suppress("UNCHECKED_CAST")
fun set(setter: Function2<*, *, *>, composer: Composer, value: Any?) {
    if (composer.inserting || composer.rememberedValue() != value) {
        composer.updateRememberedValue(value)
        composer.apply(value, setter as Any.(Any?) -> Unit)
    }
}
