package app.payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppThemeKey
import app.ui.components.StyledText

/**
 * The statics holder the returns screens call by the name PaymentUiUtils. The first commit's
 * PaymentUiUtils.kt, an abstract class whose companion merges payment-sheet internals, stays out
 * of the build; this holds the members the built screens call.
 */
object PaymentUiUtils {
    /**
     * A screen's header in the compiled form its callers use: the title above the subtitle, both
     * string resources. Bit 2 of [defaults] gives [modifier] its default; [flag] is left at its
     * default (false) by every caller and changes nothing here.
     */
    @JvmStatic
    fun ScreenHeader(titleRes: Int, subtitleRes: Int, modifier: Modifier?, flag: Boolean, composer: Composer?, changed: Int, defaults: Int) {
        Column(if (defaults and 4 != 0 || modifier == null) Modifier else modifier) {
            StyledText(stringResource(titleRes), style = AppThemeKey.current.typography.title)
            Spacer(Modifier.height(8.dp))
            StyledText(stringResource(subtitleRes))
        }
    }
}
