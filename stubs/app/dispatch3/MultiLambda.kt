// Stands in for the payment SDK's address element result callback under the name app.dispatch3.MultiLambda.
package app.dispatch3

import android.app.Activity
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Kind 9: the address element's result: the sheet is hidden, then the activity finishes with the result. */
class MultiLambda(private val scope: CoroutineScope, private val sheetState: Any?, private val activity: Activity, private val kind: Int) :
    (Any?) -> Unit {
    override fun invoke(result: Any?) {
        scope.launch {
            (sheetState as? sheetstate.DetailState)?.modalBottomSheetState?.hide()
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("address_element_result", result?.toString()))
            activity.finish()
        }
    }
}
