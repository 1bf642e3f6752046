// Stands in for Material's MaterialColors.getColor(context, attr, default) under the name helpers.CollectAsStateHelper.
package helpers

import android.content.Context
import themeattr.ThemeAttrs

object CollectAsStateHelper {
    /** The colour [attr] of the context's theme (a colour resource it names is read), or [default] when the theme lacks it. */
    @JvmStatic
    fun resolveColor(context: Context, attr: Int, default: Int): Int {
        val value = ThemeAttrs.resolve(context, attr) ?: return default
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }
}
