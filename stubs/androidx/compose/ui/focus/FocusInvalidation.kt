// Stands in for Compose UI's focus internals: focus target nodes, the focus owner and the invalidation manager (h_2, minified). The stand-in host has no input, so focus moves only when requested.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

/** A focus target: its focus state ([B0]); [C0] re-reads its focus properties, of which the stand-in has none. */
open class FocusTargetNode : Modifier.Node() {
    var focusState: FocusStateImpl = FocusStateImpl.Inactive

    fun B0(): FocusStateImpl = focusState

    fun C0() {}
}

/** The focus owner: the active target ([h]) and the root target ([c]); [e] clears the focus. */
class FocusOwnerImpl {
    @JvmField var h: FocusTargetNode? = null
    @JvmField val c = FocusTargetNode()

    fun e() {
        h?.focusState = FocusStateImpl.Inactive
        h = null
        c.focusState = FocusStateImpl.Inactive
    }
}

/** The focus invalidation manager: its owner ([a]), the invalidated targets ([c]) and event nodes ([d]); [e]: a run is scheduled. */
class h_2(@JvmField val a: FocusOwnerImpl) {
    @JvmField val c: MutableSet<FocusTargetNode> = LinkedHashSet()
    @JvmField val d: MutableSet<FocusEventModifierNode> = LinkedHashSet()
    @JvmField var e: Boolean = false
}
