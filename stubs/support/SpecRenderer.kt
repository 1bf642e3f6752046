// Stands in for Stripe ui-core's checkbox field error line (com.stripe.android.uicore.elements.CheckboxFieldUIKt's private
// Error(error, color)) in its compiled form, under the name compiled callers use (its restart is app.ui.form.ComposableWrapper).
package support

import androidx.compose.material3.Text
import androidx.compose.ui.graphics.Color

object SpecRenderer {
    /** The text that the [error] lambda composes to, drawn in [color]. */
    @JvmStatic
    fun render(error: app.address.ui.ContentLambda, color: Long, composer: androidx.compose.runtime.Composer?, changed: Int) =
        Text(error.invoke(composer, 0) as String, color = Color(color.toULong()))
}
