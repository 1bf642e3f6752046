// Stand-in for ConstraintLayout in Compose (androidx.constraintlayout.compose): the references and the links that
// constrainAs blocks declare are kept; the layout records a container node around its content.
package androidx.constraintlayout.compose

import androidx.compose.foundation.layout.container
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

class HorizontalAnchor(val id: Any, val side: String)

class VerticalAnchor(val id: Any, val side: String)

/** One declared link: [owner]'s [side] to [target]'s side, with its margin. */
data class ConstraintLink(val owner: Any, val side: String, val targetId: Any, val targetSide: String, val margin: Dp)

class HorizontalAnchorable(private val scope: ConstrainScope, private val side: String) {
    fun linkTo(anchor: HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        scope.links.add(ConstraintLink(scope.id, side, anchor.id, anchor.side, margin))
    }
}

class VerticalAnchorable(private val scope: ConstrainScope, private val side: String) {
    fun linkTo(anchor: VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        scope.links.add(ConstraintLink(scope.id, side, anchor.id, anchor.side, margin))
    }
}

open class ConstrainedLayoutReference(val id: Any) {
    val top = HorizontalAnchor(id, "top")
    val bottom = HorizontalAnchor(id, "bottom")
    val start = VerticalAnchor(id, "start")
    val end = VerticalAnchor(id, "end")
    val absoluteLeft = VerticalAnchor(id, "left")
    val absoluteRight = VerticalAnchor(id, "right")
    val baseline = HorizontalAnchor(id, "baseline")
    // top, start, bottom, end under the names compiled callers use.
    @JvmField val c = top
    @JvmField val d = start
    @JvmField val e = bottom
    @JvmField val f = end
}

/** How a constrained child is sized. */
class Dimension private constructor(val name: String) {
    override fun toString() = name
    companion object {
        val fillToConstraints = Dimension("fillToConstraints")
        val wrapContent = Dimension("wrapContent")
        val matchParent = Dimension("matchParent")
        val preferredWrapContent = Dimension("preferredWrapContent")
        fun value(dp: Dp) = Dimension("value($dp)")
        fun percent(percent: Float) = Dimension("percent($percent)")
    }
}

/** What a constrainAs block sets for one reference. */
class ConstrainScope(val id: Any) {
    val links = ArrayList<ConstraintLink>()
    val parent = ConstrainedLayoutReference("parent")
    val top = HorizontalAnchorable(this, "top")
    val bottom = HorizontalAnchorable(this, "bottom")
    val baseline = HorizontalAnchorable(this, "baseline")
    val start = VerticalAnchorable(this, "start")
    val end = VerticalAnchorable(this, "end")
    val absoluteLeft = VerticalAnchorable(this, "left")
    val absoluteRight = VerticalAnchorable(this, "right")
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    var horizontalBias: Float = 0.5f
    var verticalBias: Float = 0.5f
    // parent, top, start, bottom, end under the names compiled callers use.
    @JvmField val c = parent
    @JvmField val d = top
    @JvmField val e = start
    @JvmField val f = bottom
    @JvmField val g = end

    fun linkTo(start: VerticalAnchor, end: VerticalAnchor, startMargin: Dp = 0.dp, endMargin: Dp = 0.dp, bias: Float = 0.5f) {
        this.start.linkTo(start, startMargin); this.end.linkTo(end, endMargin); horizontalBias = bias
    }
    fun linkTo(top: HorizontalAnchor, bottom: HorizontalAnchor, topMargin: Dp = 0.dp, bottomMargin: Dp = 0.dp, bias: Float = 0.5f) {
        this.top.linkTo(top, topMargin); this.bottom.linkTo(bottom, bottomMargin); verticalBias = bias
    }
    fun centerHorizontallyTo(other: ConstrainedLayoutReference) = linkTo(other.start, other.end)
    fun centerVerticallyTo(other: ConstrainedLayoutReference) = linkTo(other.top, other.bottom)
    fun centerTo(other: ConstrainedLayoutReference) { centerHorizontallyTo(other); centerVerticallyTo(other) }
}

typealias a_2 = ConstrainScope

class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
    operator fun component1() = scope.createRef()
    operator fun component2() = scope.createRef()
    operator fun component3() = scope.createRef()
    operator fun component4() = scope.createRef()
    operator fun component5() = scope.createRef()
    operator fun component6() = scope.createRef()
    operator fun component7() = scope.createRef()
    operator fun component8() = scope.createRef()
    operator fun component9() = scope.createRef()
    operator fun component10() = scope.createRef()
}

class ConstraintLayoutScope {
    private var next = 0
    val scopes = ArrayList<ConstrainScope>()
    fun createRef() = ConstrainedLayoutReference(next++)
    fun createRefs() = ConstrainedLayoutReferences(this)
    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        val scope = ConstrainScope(ref.id).apply(constrainBlock)
        scopes.add(scope)
        return then(PropertyModifier("constrainAs", scope.links))
    }

    companion object {
        /** constrainAs(modifier, ref, block) under the name compiled callers use. */
        @JvmStatic fun a(modifier: t_2?, ref: ConstrainedLayoutReference, block: Function1<ConstrainScope, Any?>): Modifier {
            val scope = ConstrainScope(ref.id)
            block(scope)
            return modifier.asModifier().then(PropertyModifier("constrainAs", scope.links))
        }
    }
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, optimizationLevel: Int = 257, content: @Composable ConstraintLayoutScope.() -> Unit) =
    container("ConstraintLayout", modifier) { ConstraintLayoutScope().content() }

typealias f_2 = ConstraintLayoutScope
