package theme

import androidx.compose.ui.graphics.Color

/** The app's colours; [background] is the packed value the Java root reads. */
object AppColors {
    val Background = Color(0xFF050A06)
    val Surface = Color(0xFF0E1A11)
    val Accent = Color(0xFF00E676)

    @JvmField
    val background: Long = Background.value.toLong()
}
