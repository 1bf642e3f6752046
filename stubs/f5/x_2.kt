// Stands in for composable lambda singletons under the minified name f5.x_2 (kinds 11-14 of the face scan screens); what they draw is
// not in the first commit and no screen runs them, so they draw nothing.
package f5

import androidx.compose.runtime.Composer

class x_2(private val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = Unit
}
