// Stands in for the payment SDK's address element result callback under the name app.dispatch3.MultiLambda; its kind 8 is a
// list body's items.
package app.dispatch3

import android.app.Activity
import android.content.Intent
import app.state.MultiLambdaState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Kind 9: the address element's result: the sheet is hidden, then the activity finishes with the result. Kind 8: the items of
 * a list body (ScreenBodyLambda's last variant, which nothing builds), handed the list's scope; which items it lists is told
 * nowhere, so it lists none.
 */
class MultiLambda private constructor(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) :
    (Any?) -> Unit {
    constructor(scope: CoroutineScope, sheetState: Any?, activity: Activity, kind: Int) : this(scope, sheetState, activity as Any?, kind)
    constructor(state: MultiLambdaState, onItemClick: Function1<*, *>, onRefresh: Function0<*>, kind: Int) :
        this(state, onItemClick, onRefresh as Any?, kind)

    override fun invoke(result: Any?) {
        if (kind != 9) return
        val activity = third as Activity
        (first as CoroutineScope).launch {
            (second as? sheetstate.DetailState)?.modalBottomSheetState?.hide()
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("address_element_result", result?.toString()))
            activity.finish()
        }
    }
}
