// Stands in for ConstraintLayout's compiled default-argument forms of VerticalAnchorable.linkTo and HorizontalAnchorable.linkTo.
package anchors

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable
import androidx.compose.ui.unit.dp

/** VerticalAnchorable.linkTo with the margin in dp as a Float; bit 1 of `defaults` set means no margin. */
object VerticalAnchors {
    @JvmStatic
    fun linkTo(anchorable: VerticalAnchorable, anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Float, defaults: Int) =
        anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else margin.dp)
}

/** HorizontalAnchorable.linkTo with the margin in dp as a Float; bit 1 of `defaults` set means no margin. */
object HorizontalAnchors {
    @JvmStatic
    fun linkTo(anchorable: HorizontalAnchorable, anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Float, defaults: Int) =
        anchorable.linkTo(anchor, if (defaults and 2 != 0) 0.dp else margin.dp)
}
