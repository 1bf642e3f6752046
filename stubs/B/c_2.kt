// Stands in for merged initializer lambdas under the minified name B.c_2; kind 23 gives the saved name of the last screen shown (none yet).
package B

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class c_2(private val kind: Int) : () -> MutableState<String?> {
    override fun invoke(): MutableState<String?> = mutableStateOf(null)
}
