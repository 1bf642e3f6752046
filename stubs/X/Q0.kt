// Stands in for a compiled lambda class under its minified name X.Q0; kind 4 is the market place graph's back
// navigation: it pops the back stack of the nav controller it holds, which it also gives as its State value to the screens handed it.
package X

import androidx.compose.runtime.State
import androidx.navigation.NavController

@Suppress("UNCHECKED_CAST")
class Q0(private val kind: Int, private val target: Any?) : () -> Any?, (Any?) -> Any?, State<Any?>, kotlin.jvm.internal.FunctionBase<Any?> {
    override val value: Any? get() = target

    /** The arity Kotlin's function casts check: kind 4 is called with nothing, the others with one value. */
    override val arity: Int get() = if (kind == 4) 0 else 1

    override fun invoke(): Any? = if (kind == 4) (target as NavController).popBackStack() else Unit

    /** Kind 5 (the account graph's store order pick) hands the value on to the function it holds. */
    override fun invoke(p1: Any?): Any? = (target as (Any?) -> Any?)(p1)
}
