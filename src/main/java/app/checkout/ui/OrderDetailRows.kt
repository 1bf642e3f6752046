package app.checkout.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.theme.AppThemeKey
import app.ui.components.StyledText

/** [OrderDetailRow] in the compiled form its callers use; a null modifier or style takes the default. */
fun OrderDetailRow(title: String, value: String, modifier: Modifier?, style: TextStyle?, composer: Composer?, changed: Int) =
    OrderDetailRow(title, value, modifier ?: Modifier, style ?: AppThemeKey.LocalTheme.current.typography.body)

/** A labelled address: [label] above [address]; compiled form, a null modifier takes the default. */
fun AddressRow(label: String, address: String, modifier: Modifier?, composer: Composer?, changed: Int) {
    Column(modifier ?: Modifier) {
        StyledText(label, style = AppThemeKey.LocalTheme.current.typography.label)
        StyledText(address)
    }
}
