// Stands in for merged lambdas under the minified name Fd.c_2 (three captured values and a kind); kind 1 is the primary
// button's view factory: it makes the PrimaryButton view and keeps it in the MutableState it was given (c); kind 5 is the
// face scan's get-started bottom bar (a modifier, then learn more (b) and get started (c)).
package Fd

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.PrimaryButton as AppPrimaryButton
import app.ui.components.SecondaryButton
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.velrevex.tallatro.R

class c_2(private val a: Any?, private val b: Any?, private val c: Any?, private val kind: Int) : (Any?) -> Any?,
    rd.e_2<Any?, Composer, Int, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(context: Any?): Any? = when (kind) {
        1 -> PrimaryButton(context as Context).also { (c as MutableState<PrimaryButton?>).value = it }
        // The other kinds are their own callers' lambdas.
        else -> null
    }

    /** Kind 5 as a scaffold's bottom bar content. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(padding: Any?, composer: Composer, changed: Int): Any? =
        Row((a as Modifier).padding(padding as? PaddingValues ?: PaddingValues())) {
            SecondaryButton(stringResource(R.string.learn_more), Modifier.weight(1.0f, true), b as () -> Unit)
            AppPrimaryButton(stringResource(R.string.get_started), c as () -> Unit, Modifier.weight(1.0f, true))
        }
}
