package app.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import theme.AppColors

/** Text styles of the links and labels (ButtonContentLambda reads them as static fields). */
object AppTextStyles {
    @JvmField
    val primaryTextStyle = TextStyle(color = AppColors.Accent, fontFamily = FontFamily.Monospace, fontSize = 14.sp)

    @JvmField
    val secondaryTextStyle = primaryTextStyle.copy(color = AppColors.Accent.copy(alpha = 0.7f), fontSize = 12.sp)
}
