// Stands in for merged click lambdas under the minified name Ab.d_2: kind 5 is the polling screen's back press (a failed poll is
// canceled); kind 9 runs a text context menu item's action in its session; kind 10 opens a text classification's intent.
package Ab

import android.content.Context
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.MutableState
import com.stripe.android.paymentsheet.paymentdatacollection.polling.PollingActivity

class d_2(private val kind: Int, private val first: Any?, private val second: Any?) : rd.a_2<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            5 -> if (((second as MutableState<*>).value as Gb.s_2).c == Gb.r_2.Failed) (first as PollingActivity).d.value.m()
            9 -> (first as J.d_2).d.invoke(second as J.g_2)
            else -> (second as TextClassification).intent?.let { (first as Context).startActivity(it) }
        }
        return Unit
    }
}
