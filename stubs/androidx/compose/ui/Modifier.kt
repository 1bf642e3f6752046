// Stand-in for Compose UI's Modifier (androidx.compose.ui.Modifier): an ordered chain of elements that layouts read.
package androidx.compose.ui

/** The Modifier type under the name compiled (Java) callers use; every Modifier is one. */
interface t_2 {
    /** Modifier.then, for callers holding the compiled name; abstract here, so that loading a Modifier doesn't run this
     *  interface's initialiser (which reads Modifier's companion) before Modifier's own is done. */
    infix fun then(other: Modifier): Modifier

    companion object {
        /** Modifier's companion, the empty modifier. */
        @JvmField val p0: Modifier.Companion = Modifier
    }
}

interface Modifier : t_2 {
    fun <R> foldIn(initial: R, operation: (R, Element) -> R): R
    fun any(predicate: (Element) -> Boolean): Boolean
    fun all(predicate: (Element) -> Boolean): Boolean
    override infix fun then(other: Modifier): Modifier = if (other === Modifier) this else CombinedModifier(this, other)

    interface Element : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = operation(initial, this)
        override fun any(predicate: (Element) -> Boolean): Boolean = predicate(this)
        override fun all(predicate: (Element) -> Boolean): Boolean = predicate(this)
    }

    /** A modifier node; the stand-in only keeps its attachment state. */
    abstract class Node : androidx.compose.ui.node.DelegatableNode {
        var isAttached: Boolean = false
            internal set
        /** The layout node this node was attached to. */
        var layoutNode: androidx.compose.ui.node.LayoutNode? = null
        /** The node kinds this node is (kindSet) and those of it and the nodes after it (aggregateChildKindSet), as bit sets. */
        var kindSet: Int = 0
        var aggregateChildKindSet: Int = 0
        /** The node before this one in its chain (toward the head). */
        var parent: Node? = null
        open val shouldAutoInvalidate: Boolean get() = true
        open fun onAttach() {}
        open fun onDetach() {}
        override val node: Node get() = this
    }

    companion object : Modifier {
        override fun <R> foldIn(initial: R, operation: (R, Element) -> R): R = initial
        override fun any(predicate: (Element) -> Boolean) = false
        override fun all(predicate: (Element) -> Boolean) = true
        override infix fun then(other: Modifier): Modifier = other
        override fun toString() = "Modifier"
    }
}

class CombinedModifier(val outer: Modifier, val inner: Modifier) : Modifier {
    override fun <R> foldIn(initial: R, operation: (R, Modifier.Element) -> R): R =
        inner.foldIn(outer.foldIn(initial, operation), operation)
    override fun any(predicate: (Modifier.Element) -> Boolean) = outer.any(predicate) || inner.any(predicate)
    override fun all(predicate: (Modifier.Element) -> Boolean) = outer.all(predicate) && inner.all(predicate)
    override fun equals(other: Any?) = other is CombinedModifier && outer == other.outer && inner == other.inner
    override fun hashCode() = outer.hashCode() + 31 * inner.hashCode()
    override fun toString() = "[" + foldIn("") { acc, e -> if (acc.isEmpty()) e.toString() else "$acc, $e" } + "]"
}

/** A modifier element that holds one named setting (padding, size, background...). */
data class PropertyModifier(val name: String, val value: Any?) : Modifier.Element

/** A modifier element that makes its layout clickable; layouts and leaves record [onClick]. */
class ClickableModifier(val enabled: Boolean, val onClickLabel: String?, val onClick: () -> Unit) : Modifier.Element {
    override fun toString() = "clickable"
}

/** The click handler that [this] chain carries, if any clickable element is enabled. */
fun Modifier.clickHandler(): (() -> Unit)? =
    foldIn<(() -> Unit)?>(null) { found, e -> found ?: (e as? ClickableModifier)?.takeIf { it.enabled }?.onClick }

/** The value of the first element named [name] in this chain. */
fun Modifier.property(name: String): Any? =
    foldIn<Any?>(null) { found, e -> found ?: (e as? PropertyModifier)?.takeIf { it.name == name }?.value }

/** The modifier of a compiled caller's value (it is always a [Modifier]). */
fun t_2?.asModifier(): Modifier = (this as? Modifier) ?: Modifier
