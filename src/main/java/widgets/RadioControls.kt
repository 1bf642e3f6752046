package widgets

import androidx.compose.material3.RadioButton
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

/** The app's radio button as the shipping option rows call it. */
object RadioControls {
    /** A radio button, marked when [selected]; a tap runs [onClick]. */
    @JvmStatic
    fun Radio(changed: Int, defaults: Int, composer: X.m_2, modifier: t_2?, onClick: () -> Unit, selected: Boolean) =
        RadioButton(selected = selected, onClick = onClick, modifier = modifier.asModifier())
}
