// Stands in for Link's sign-up modes and warning styles (link.*).
package link

enum class SignupMode { InlineOptional, InlineOptionalWithPhoneFirst, InsteadOfSaveForFutureUse }

object WarningStyles {
    @JvmField
    val default: linkstyle.WarningStyle = linkstyle.WarningStyle(androidx.compose.ui.t_2.p0, androidx.compose.ui.t_2.p0, androidx.compose.ui.text.TextStyle.Default)
}
