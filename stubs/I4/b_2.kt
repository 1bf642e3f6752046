// Stands in for merged composable lambdas under the minified name I4.b_2: the face scan screens' top bar (back, close); every kind draws it.
package I4

import androidx.compose.runtime.Composer
import app.eyecare.screens.EyecareScreenContent

class b_2(private val onBack: () -> Unit, private val onClose: () -> Unit, private val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = EyecareScreenContent(onBack, onClose)
}
