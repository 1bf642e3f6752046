// Stands in for the payment sheet's content wrapper lambda under its minified name Cb.G_2: draws the content it wraps.
package Cb

import androidx.compose.runtime.Composer

class G_2(private val kind: Int, private val content: f0.c_2, private val showsProcessingOverlay: Boolean) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        content.invoke(composer, 0)
    }
}
