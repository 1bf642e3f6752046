// Stands in for the primary button's view update lambda under its minified name Bc.V_2: applies the button state to the view.
package Bc

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.stripe.android.paymentsheet.ui.PrimaryButton

class V_2(private val kind: Int, private val button: MutableState<PrimaryButton?>, private val state: State<*>) : (View) -> Unit {
    override fun invoke(view: View) {
        (view as? PrimaryButton)?.c(state.value as? Lb.u1)
    }
}
