// Stands in for composable lambda singletons under the minified name gd.b_2 (kinds 2, 3: the face scan's step and result singletons);
// what they draw is not in the first commit and no screen runs them, so they draw nothing.
package gd

import androidx.compose.runtime.Composer

class b_2(private val kind: Int) : (Composer, Int) -> Any? {
    override fun invoke(composer: Composer, changed: Int): Any? = Unit
}
