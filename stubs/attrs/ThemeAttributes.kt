// Stands in for Material's MaterialAttributes.resolveBoolean under the name attrs.ThemeAttributes.
package attrs

import android.content.Context
import android.util.TypedValue
import themeattr.ThemeAttrs

object ThemeAttributes {
    /** The boolean [attr] of the context's theme, or [default] when the theme does not define it as a boolean. */
    @JvmStatic
    fun resolveBoolean(context: Context, attr: Int, default: Boolean): Boolean {
        val value = ThemeAttrs.resolve(context, attr) ?: return default
        return if (value.type == TypedValue.TYPE_INT_BOOLEAN) value.data != 0 else default
    }
}
