// Stands in for the payment sheet's typography local (typo.TypographyLocals): its text styles.
package typo

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class PaymentTextStyles(val title: TextStyle)

class PaymentTypography(val styles: PaymentTextStyles)

object TypographyLocals {
    @JvmField
    val typography: ProvidableCompositionLocal<PaymentTypography> = staticCompositionLocalOf {
        PaymentTypography(PaymentTextStyles(TextStyle(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)))
    }
}
