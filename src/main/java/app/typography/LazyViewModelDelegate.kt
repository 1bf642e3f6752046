package app.typography

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** A theme's text styles: three fixed-size extras, the Material typography and an emphasized title. */
class LazyViewModelDelegate(
    val small: TextStyle,
    val medium: TextStyle,
    val large: TextStyle,
    val defaultEmphasisBranded: Typography,
    val emphasis: TextStyle,
) {
    /** The style that prices (and the menu's labels beside them) are shown in: the emphasized title. */
    val price: TextStyle get() = emphasis

    /** The style that links in running text are shown in: the body text's. */
    val link: TextStyle get() = defaultEmphasisBranded.bodyMedium

    /** The Material typography under the name screens read it by. */
    val material: Typography get() = defaultEmphasisBranded

    /** The Material typography in the app's font family, under the names the dashboard reads it by. */
    val YsabeauStyles: Typography get() = defaultEmphasisBranded
    val LCBoldStyles: Typography get() = defaultEmphasisBranded

    /** A heading's style (the emphasized title) and plain body text's style, as the practice cards read them. */
    val titleStyle: TextStyle get() = emphasis
    val bodyStyle: TextStyle get() = defaultEmphasisBranded.bodyMedium
}
