// Stands in for the payment sheet's theme shapes and typography under the names theme.Shapes and theme.Typographies, and for
// StripeTheme as the customer sheet calls it (theme.Shapes.wrap, the same as nc.s_2.a).
package theme

import androidx.compose.foundation.layout.PaddingValues

object Shapes {
    /** The padding around a form's content: the sheet's outer padding. */
    @JvmStatic
    fun contentPadding(): PaddingValues = ThemeAccess.outerPadding()

    @JvmStatic
    fun wrap(colors: Any?, shapes: Any?, typography: Any?, theme4: Any?, theme5: Any?, theme6: Any?, theme7: Any?, content: f0.c_2,
             composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
        nc.s_2.a(colors, shapes, typography, theme4, theme5, theme6, theme7, content, composer, changed, defaults)
}

object Typographies {
    /** The Material typography in place. */
    @JvmStatic
    val current: androidx.compose.material.Typography get() = androidx.compose.material.LocalTypography.current
}
