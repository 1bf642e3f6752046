package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.dp

/** The radio button of a return reason's row, in the compiled form (changed flags and default bits first). */
object ReturnStepIndicator {
    @JvmStatic
    fun render(changed: Int, defaults: Int, composer: Composer?, modifier: t_2?, onClick: () -> Any?, selected: Boolean) =
        RadioButton(selected = selected, onClick = { onClick() }, modifier = modifier as? Modifier ?: Modifier)
}

/** The pieces of the returns screens. */
object ReturnsScreens {
    /** One entry of the FedEx Easy Returns list: rounded at the top when it is first and at the bottom when it is last. */
    @JvmStatic
    fun FedExEasyReturnsButton(label: String, position: UpdatePosition, modifier: t_2?, composer: Composer?, changed: Int) {
        val top = if (position == UpdatePosition.FirstItem) 8.dp else 0.dp
        val bottom = if (position == UpdatePosition.LastItem) 8.dp else 0.dp
        val shape = RoundedCornerShape(topStart = top, topEnd = top, bottomStart = bottom, bottomEnd = bottom)
        Box((modifier as? Modifier ?: Modifier).fillMaxWidth().border(1.dp, Color.LightGray, shape).padding(16.dp)) {
            Text(label)
        }
    }

    /** UpdatesSection in the compiled form Java restart blocks call it by. */
    @JvmStatic
    fun UpdatesSection(title: String, updatesList: ArrayList<*>, modifier: t_2?, composer: Composer?, changed: Int) =
        app.ui.components.UpdatesSection(title, updatesList, modifier as? Modifier ?: Modifier)

    /** The order details screen's header: its title, in the compiled form. */
    @JvmStatic
    fun Header(modifier: t_2?, composer: Composer?, changed: Int) =
        Text(androidx.compose.ui.res.stringResource(com.velrevex.tallatro.R.string.details), (modifier as? Modifier ?: Modifier).padding(16.dp))

    /** GradientDivider in the compiled form Java restart blocks call it by. */
    @JvmStatic
    fun GradientDivider(modifier: t_2?, composer: Composer?, changed: Int) =
        app.ui.components.GradientDivider(modifier as? Modifier ?: Modifier)

    /** TextLinkButton in the compiled form (flags and composer first) that Java restart blocks call it by. */
    @JvmStatic
    fun TextLinkButton(changed: Int, composer: Composer?, modifier: t_2?, text: String, onClick: () -> Any?) =
        app.ui.components.TextLinkButton(modifier as? Modifier ?: Modifier, text) { onClick() }
}
