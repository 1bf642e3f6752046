package app.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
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
    /** UpdateItem (a shipping update's timeline entry) in the compiled form UiContentLambda 21 calls it by. */
    @JvmStatic
    fun FedExEasyReturnsButton(label: String, position: UpdatePosition, modifier: t_2?, composer: Composer?, changed: Int) =
        UpdateItem(label, position, modifier as? Modifier ?: Modifier)

    /** UpdatesSection in the compiled form its callers use: the card's content is the first commit's UiContentLambda 21 (the title, then one UpdateItem per update). */
    @JvmStatic
    fun UpdatesSection(title: String, updatesList: ArrayList<*>, modifier: t_2?, composer: Composer?, changed: Int) =
        ContentCard(modifier as? Modifier ?: Modifier) { app.face.UiContentLambda(21, title, updatesList).invoke(currentComposer, 0) }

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
