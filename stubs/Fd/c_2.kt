// Stands in for merged lambdas under the minified name Fd.c_2 (three captured values and a kind); kind 1 is the primary
// button's view factory: it makes the PrimaryButton view and keeps it in the MutableState it was given (c).
package Fd

import android.content.Context
import androidx.compose.runtime.MutableState
import com.stripe.android.paymentsheet.ui.PrimaryButton

class c_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Any?): Any? = when (kind) {
        1 -> PrimaryButton(context as Context).also { (c as MutableState<PrimaryButton?>).value = it }
        // The other kinds are their own callers' lambdas.
        else -> null
    }
}
