// Stands in for androidx.constraintlayout.compose: ConstraintLayout records its children in the Compose stand-in's tree; references,
// anchors and constraints are kept as given (the stand-in solves no layout). Minified names of the same classes follow.
package androidx.constraintlayout.compose

import androidx.compose.foundation.layout.container
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, optimizationLevel: Int = 257, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = ConstraintLayoutScope()
    container("ConstraintLayout", modifier) { scope.content() }
}

/** A child's id in the layout, with its anchors; the minified fields c to f are bottom, start, top and end. */
class ConstrainedLayoutReference(val id: Any) {
    val start = ConstraintLayoutBaseScope.VerticalAnchor(id, "start")
    val end = ConstraintLayoutBaseScope.VerticalAnchor(id, "end")
    val top = ConstraintLayoutBaseScope.HorizontalAnchor(id, "top")
    val bottom = ConstraintLayoutBaseScope.HorizontalAnchor(id, "bottom")

    @JvmField val c = bottom
    @JvmField val d = start
    @JvmField val e = top
    @JvmField val f = end
}

class ConstrainedLayoutReferences internal constructor(private val scope: ConstraintLayoutScope) {
    /** The scope these references come from, under its minified name. */
    @JvmField val a = scope

    operator fun component1() = scope.createRef()
    operator fun component2() = scope.createRef()
    operator fun component3() = scope.createRef()
    operator fun component4() = scope.createRef()
    operator fun component5() = scope.createRef()
    operator fun component6() = scope.createRef()
}

abstract class ConstraintLayoutBaseScope {
    class VerticalAnchor internal constructor(val id: Any, val side: String)
    class HorizontalAnchor internal constructor(val id: Any, val side: String)
}

/** One constraint: an anchor of the child linked to another anchor with a margin. */
class ConstraintLink(val from: String, val to: Any, val margin: Dp)

class VerticalAnchorable internal constructor(private val scope: ConstrainScope, private val side: String) {
    fun linkTo(anchor: ConstraintLayoutBaseScope.VerticalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        scope.tasks.add(ConstraintLink(side, anchor, margin))
    }
}

class HorizontalAnchorable internal constructor(private val scope: ConstrainScope, private val side: String) {
    fun linkTo(anchor: ConstraintLayoutBaseScope.HorizontalAnchor, margin: Dp = 0.dp, goneMargin: Dp = 0.dp) {
        scope.tasks.add(ConstraintLink(side, anchor, margin))
    }
}

/** The constraints of one child; the minified fields c to g are parent, bottom, start, top and end. */
class ConstrainScope internal constructor(val id: Any) {
    internal val tasks = ArrayList<ConstraintLink>()

    val parent = ConstrainedLayoutReference("parent")
    val start = VerticalAnchorable(this, "start")
    val end = VerticalAnchorable(this, "end")
    val top = HorizontalAnchorable(this, "top")
    val bottom = HorizontalAnchorable(this, "bottom")

    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent

    @JvmField val c = parent
    @JvmField val d = bottom
    @JvmField val e = start
    @JvmField val f = top
    @JvmField val g = end

    fun centerHorizontallyTo(other: ConstrainedLayoutReference) {
        start.linkTo(other.start)
        end.linkTo(other.end)
    }

    fun centerVerticallyTo(other: ConstrainedLayoutReference) {
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
    }
}

class Dimension private constructor(val name: String) {
    override fun toString() = name

    companion object {
        val fillToConstraints = Dimension("fillToConstraints")
        val wrapContent = Dimension("wrapContent")
        val matchParent = Dimension("matchParent")
        fun value(dp: Dp) = Dimension("value($dp)")
    }
}

/** The scope of ConstraintLayout's content; the minified members a (its tasks in e), b (its references object, kept by callers), c (next id). */
class ConstraintLayoutScope : ConstraintLayoutBaseScope() {
    class Tasks {
        @JvmField val e = ArrayList<ConstrainScope>()
    }

    @JvmField val a = Tasks()

    @JvmField var b: ConstrainedLayoutReferences? = null

    @JvmField var c: Int = 0

    fun createRef(): ConstrainedLayoutReference = ConstrainedLayoutReference(c++)

    /** createRef */
    fun b(): ConstrainedLayoutReference = createRef()

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences(this)

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        a.e.add(ConstrainScope(ref.id).apply(constrainBlock))
        return this
    }

    companion object {
        /** constrainAs as compiled callers call it. */
        @JvmStatic
        fun a(modifier: t_2?, ref: ConstrainedLayoutReference, constrainBlock: Function1<ConstrainScope, Any?>): Modifier {
            constrainBlock(ConstrainScope(ref.id))
            return modifier.asModifier()
        }
    }
}

/** The minified name of ConstrainScope. */
typealias a_2 = ConstrainScope

/** The minified name of ConstraintLayoutScope. */
typealias f_2 = ConstraintLayoutScope
