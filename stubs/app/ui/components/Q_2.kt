// Stands in for a composable lambda under the minified name app.ui.components.Q_2: a button's content, its label [text].
package app.ui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class Q_2(private val text: String?, private val kind: Int) : (Any?, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? = Text(text ?: "")
}
