/*
 * Wraps content in a Material 3 dark scheme whose primary, background and surface colours come
 * from AppColors; every other colour role keeps the darkColorScheme default.
 */
@file:JvmName("AppTheme")

package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable

/** The app's dark theme around [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = AppColors.Accent,
            background = AppColors.Background,
            surface = AppColors.Surface,
        ),
        content = content,
    )
}
