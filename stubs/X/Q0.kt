// Stands in for a compiled lambda class under its minified name X.Q0; kind 4, the only one built, is the market place graph's back
// navigation: it pops the back stack of the nav controller it holds, which it also gives as its State value to the screens handed it.
package X

import androidx.compose.runtime.State
import androidx.navigation.NavController

class Q0(private val kind: Int, private val target: Any?) : () -> Any?, State<Any?> {
    override val value: Any? get() = target

    override fun invoke(): Any? = if (kind == 4) (target as NavController).popBackStack() else Unit
}
