/*
 * A Hilt-injected activity turns on transparent dark system bars so content draws behind them,
 * then sets a Compose root that runs a shared composable lambda. The bar styling comes after
 * super.onCreate and before setContent.
 */
package com.callarix

import android.os.Bundle
import androidx.activity.SystemBarStyle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : MainActivityBase() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dark styles with transparent colours keep the bar icons light over the app's own
        // background.
        enableEdgeToEdge(
            statusBarStyle = SystemBarStyle.dark(Color.Transparent.toArgb()),
            navigationBarStyle = SystemBarStyle.dark(Color.Transparent.toArgb()),
        )
        setContent {
            CallarixApp()
        }
    }
}

/** The app's root: theme, background and navigation host (ContentLambdas.appPreview). */
@Composable
fun CallarixApp() {
    // The lambda gets the current composer, so it composes in this function's place.
    ContentLambdas.appPreview.invoke(currentComposer, 0)
}
