// Stands in for the payment sheet's theme shapes and typography under the names theme.Shapes and theme.Typographies.
package theme

import androidx.compose.foundation.layout.PaddingValues

object Shapes {
    /** The padding around a form's content: the sheet's outer padding. */
    @JvmStatic
    fun contentPadding(): PaddingValues = ThemeAccess.outerPadding()
}

object Typographies {
    /** The Material typography in place. */
    @JvmStatic
    val current: androidx.compose.material.Typography get() = androidx.compose.material.LocalTypography.current
}
