package actionsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.shipping.ShippingSettings
import com.velrevex.tallatro.R

object ActionSheet {
    /**
     * The shipping settings sheet: each item [settings] offers (a tap hands it to [onSelect]), the error when there is one,
     * the primary button (hands the selected item to [onConfirm]) and the close button ([onClose]).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun ShippingSettingsSheet(settings: ShippingSettings, onSelect: Function1<*, *>, onConfirm: Function1<*, *>, onClose: functions.ClickAction,
                              composer: Composer?, changed: Int) {
        val state = settings.uiState.value
        val select = onSelect as Function1<Any?, Any?>
        Column {
            settings.selectedItems.forEach { item ->
                Row(Modifier.clickable { select(item) }) {
                    RadioButton(item == state.selectedItem, { select(item) })
                    Text(item.toString())
                }
            }
            state.errorMessage?.let { Text(it.toString()) }
            Button(onClick = { (onConfirm as Function1<Any?, Any?>)(state.selectedItem) }, enabled = !state.isProcessing) {
                Text(state.primaryButtonLabel?.toString() ?: stringResource(R.string.checkout_btn_label))
            }
            Button(onClick = { onClose() }) { Text(stringResource(R.string.checkout_close_btn_label)) }
        }
    }
}
