package elevation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.res.stringResource
import app.sheet.ui.SheetState
import com.velrevex.tallatro.R

/**
 * Common parent of the account form's input and step events (email, phone, the Elevation* steps);
 * each of them passes 23 as [value].
 */
abstract class BaseElevation(@JvmField val value: Int) {
    companion object {
        /** The sheet showing [state]; a tap on it hands the state to [onEvent], and [onAction] gets it when the sheet is closed. */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun SheetContent(state: SheetState, onEvent: Function1<*, *>, onAction: Function1<*, *>, modifier: Modifier?, composer: Composer?, changed: Int) {
            Column((modifier ?: Modifier).clickable { (onEvent as Function1<Any?, Any?>)(state) }) {
                Text(state.toString())
                Button(onClick = { (onAction as Function1<Any?, Any?>)(state) }) { Text(stringResource(R.string.checkout_close_btn_label)) }
            }
        }

        /** The polling screen (PollingScreen(state, onCancel, modifier)) under the name compiled restart blocks call it by: [S3.s_2.p]. */
        @JvmStatic fun Content(state: flow.FlowCollectorWrapper, onCancel: functions.ClickAction, modifier: androidx.compose.ui.t_2?, composer: Composer?, changed: Int, defaults: Int) =
            S3.s_2.p(state as app.flow2.PollingState, onCancel, modifier.asModifier(), composer, changed, defaults)
    }
}
