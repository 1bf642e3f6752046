// Stands in for Compose foundation interactions under their minified names (E = androidx.compose.foundation.interaction).
package E

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.interaction.PressInteraction

typealias j_2 = Interaction
typealias k = InteractionSource
typealias l_2 = MutableInteractionSource
typealias m_2 = MutableInteractionSourceImpl
typealias q = PressInteraction
typealias o_2 = PressInteraction.Press
typealias p_2 = PressInteraction.Release
typealias n_2 = PressInteraction.Cancel
typealias d_2 = FocusInteraction.Focus
typealias e_2 = FocusInteraction.Unfocus

/** HoverInteraction.Enter. */
class h_2 : Interaction

/** HoverInteraction.Exit of the enter [a]. */
class i_2(@JvmField val a: h_2) : Interaction

/** DragInteraction.Start. */
class b_2 : Interaction

/** DragInteraction.Stop of the start [a]. */
class c_2(@JvmField val a: b_2) : Interaction

/** DragInteraction.Cancel of the start [a]. */
class a_2(@JvmField val a: b_2) : Interaction
