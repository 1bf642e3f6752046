// Stands in for merged lambdas under the minified name B.c_2; kind 12 is the empty action (a preview's cancel, a sheet's
// dismiss, a button's click that does nothing); kind 23 gives the saved name of the last screen shown (none yet).
package B

import androidx.compose.runtime.mutableStateOf

class c_2(private val kind: Int) : rd.a_2<Any> {
    override fun invoke(): Any = if (kind == 12) Unit else mutableStateOf<String?>(null)
}
