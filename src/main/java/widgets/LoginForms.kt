package widgets

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.t_2

/** The sign-in code screen's email field state: app.flow4's FieldState. */
typealias LoginFormState = app.flow4.FieldState

/** The loading spinner in the compiled form: a progress indicator in [color] over [modifier]. */
object LoadingIndicator {
    @JvmStatic
    fun render(modifier: t_2?, color: Long, composer: Composer?, changed: Int, defaults: Int) =
        CircularProgressIndicator(modifier.asModifier(), Color(color.toULong()))
}
