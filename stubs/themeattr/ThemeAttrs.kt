// Stands in for a theme-attribute lookup (themeattr.ThemeAttrs, as Material's MaterialAttributes.resolve).
package themeattr

import android.content.Context
import android.util.TypedValue

object ThemeAttrs {
    /** The value of [attr] in the context's theme, or null when the theme does not define it. */
    @JvmStatic
    fun resolve(context: Context, attr: Int): TypedValue? {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true)) value else null
    }
}
