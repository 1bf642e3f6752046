package drawing

import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import app.util2.CategoryGrid

/**
 * The payment sheet's loading indicator (the first commit's `CategoryGrid.LoadingIndicator(modifier, color)`: a box
 * with a spinner of that colour) under the name its compiled restart (`app.ui.form.ComposableWrapper`) calls.
 */
object ColorBox {
    @JvmStatic
    fun render(modifier: t_2?, color: Long, composer: androidx.compose.runtime.Composer?, changed: Int) =
        CategoryGrid.LoadingIndicator(modifier.asModifier(), color)
}
