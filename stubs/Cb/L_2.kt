// Stands in for composable lambda singletons under the minified name Cb.L_2 (kind 4: the face scan's get-started singleton); what they
// draw is not in the first commit and no screen runs them, so they draw nothing.
package Cb

import androidx.compose.runtime.Composer

class L_2(private val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = Unit
}
