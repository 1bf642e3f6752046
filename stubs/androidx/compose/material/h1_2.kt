// Stand-in for Material's IconButton under its minified name androidx.compose.material.h1_2 (compiled form: onClick,
// modifier, enabled, interactionSource, content, composer, changed, default), recorded like Material 3's IconButton.
package androidx.compose.material

import androidx.compose.material3.clickableContainer

object h1_2 {
    @JvmStatic fun a(onClick: () -> Any?, modifier: androidx.compose.ui.t_2?, enabled: Boolean, interactionSource: Any?,
                     content: Any, composer: androidx.compose.runtime.Composer?, changed: Int, default: Int) =
        clickableContainer("IconButton", { onClick() }, enabled) {
            @Suppress("UNCHECKED_CAST") (content as Function2<Any?, Any?, Any?>)(composer, 0)
        }
}
