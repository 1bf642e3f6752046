/*
 * Draws the frame size picker: one row per size, with a radio button and the size's string
 * resource, then a text button for the measurement guide. A size's radio is on when that size
 * equals selected. Tapping it hands the size to onSizeClick, and the guide button hands
 * onGuideClick to runHandler.
 */
package sizes

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.runHandler
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.t_2
import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.v2.Size

object SizeLayouts {
    /** The frame sizes to pick from, [selected] marked (a pick goes to [onSizeClick]), and the size measurement guide's link. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun SizeList(sizes: List<*>, selected: Size?, onGuideClick: () -> Any?, onSizeClick: Function1<*, *>, modifier: t_2?, composer: Composer, changed: Int) =
        Column(modifier.asModifier()) {
            // The unchecked cast to List<Size> means an element of another type throws only when
            // the loop reaches it.
            for (size in sizes as List<Size>) {
                Row {
                    RadioButton(selected = size == selected, onClick = { (onSizeClick as Function1<Any?, Any?>)(size) })
                    Text(stringResource(size.stringResource))
                }
            }
            TextButton(onClick = { runHandler(onGuideClick) }) { Text(stringResource(R.string.size_measurement_guide)) }
        }
}
