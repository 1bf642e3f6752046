/*
 * Lays out a screen header: the title in the theme's title style, an 8 dp gap, then the subtitle.
 */
package app.payment.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.AppThemeKey
import app.ui.components.StyledText

/** PaymentUiUtils.ScreenHeader's content: the title above the subtitle. */
@Composable
internal fun screenHeader(titleRes: Int, subtitleRes: Int, modifier: Modifier) {
    Column(modifier) {
        StyledText(stringResource(titleRes), style = AppThemeKey.current.typography.title)
        Spacer(Modifier.height(8.dp))
        // No style is passed here, so the subtitle takes StyledText's default style.
        StyledText(stringResource(subtitleRes))
    }
}
