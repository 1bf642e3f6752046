// Stands in for the primary button's view factory under its minified name Fd.c_2: makes the PrimaryButton view and keeps it in [button].
package Fd

import android.content.Context
import androidx.compose.runtime.MutableState
import com.stripe.android.paymentsheet.ui.PrimaryButton

class c_2(
    private val viewModel: Ob.c_2,
    private val context: Context,
    private val button: MutableState<PrimaryButton?>,
    private val kind: Int,
) : (Context) -> PrimaryButton {
    override fun invoke(context: Context): PrimaryButton = PrimaryButton(context).also { button.value = it }
}
