// Stands in for androidx.activity.compose's BackHandler under its minified name (a.a_2).
package a

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composer

object a_2 {
    /** BackHandler(enabled, onBack); bit 0 of [default] set means enabled keeps its default, true. */
    @JvmStatic
    fun a(changed: Int, default: Int, composer: Composer, onBack: () -> Unit, enabled: Boolean) =
        BackHandler(if (default and 1 != 0) true else enabled, onBack)
}
