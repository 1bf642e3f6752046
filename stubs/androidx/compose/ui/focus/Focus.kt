// Stand-in for Compose UI focus (androidx.compose.ui.focus): focus manager, requesters and focus modifiers.
package androidx.compose.ui.focus

import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

class FocusDirection(val value: Int) {
    override fun equals(other: Any?) = other is FocusDirection && other.value == value
    override fun hashCode() = value
    companion object {
        val Next = FocusDirection(1)
        val Previous = FocusDirection(2)
        val Left = FocusDirection(3)
        val Right = FocusDirection(4)
        val Up = FocusDirection(5)
        val Down = FocusDirection(6)
        val Enter = FocusDirection(7)
        val Exit = FocusDirection(8)
    }
}

/** The focus manager under the name Java callers use. */
interface i_2 {
    companion object {
        /** requestFocus() of [requester]. */
        @JvmStatic fun a(requester: u_2) = (requester as FocusRequester).requestFocus()
        /** clearFocus() of [focusManager], with its default force = false. */
        @JvmStatic fun a(focusManager: i_2) = (focusManager as FocusManager).clearFocus(false)
    }
}

/** Moves and clears focus; the stand-in keeps which requester holds it. m_2 is its name to compiled callers. */
interface m_2 : i_2 {
    fun clearFocus(force: Boolean = false)
    fun moveFocus(focusDirection: FocusDirection): Boolean
    /** moveFocus by direction value (compiled callers' name). */
    fun h(direction: Int): Boolean = moveFocus(FocusDirection(direction))
    /** clearFocus(force) (compiled callers' name). */
    fun b(force: Boolean) = clearFocus(force)

    companion object {
        val Default: m_2 = object : m_2 {
            override fun clearFocus(force: Boolean) { FocusRequester.focused = null }
            override fun moveFocus(focusDirection: FocusDirection) = false
        }
    }
}

typealias FocusManager = m_2

/** The focus requester under the name Java callers use. */
interface u_2 {
    /** requestFocus() (compiled callers' name). */
    fun b()
}

class FocusRequester : u_2 {
    fun requestFocus() { focused = this }
    override fun b() = requestFocus()
    fun freeFocus(): Boolean { if (focused === this) focused = null; return true }
    fun captureFocus(): Boolean = true
    val hasFocus: Boolean get() = focused === this

    companion object {
        /** The requester that asked for focus last. */
        var focused: FocusRequester? = null
        val Default = FocusRequester()
    }
}

interface FocusState {
    val isFocused: Boolean
    val hasFocus: Boolean
    val isCaptured: Boolean
    /** isFocused (compiled callers' name). */
    fun a(): Boolean = isFocused
    /** hasFocus (compiled callers' name). */
    fun b(): Boolean = hasFocus
}

typealias C_2 = FocusState
typealias A_2 = FocusState

enum class FocusStateImpl : FocusState {
    Active, ActiveParent, Captured, Inactive;
    override val isFocused get() = this == Active || this == Captured
    override val hasFocus get() = this != Inactive
    override val isCaptured get() = this == Captured
}

fun Modifier.focusRequester(focusRequester: FocusRequester): Modifier = then(PropertyModifier("focusRequester", focusRequester))
fun Modifier.onFocusChanged(onFocusChanged: (FocusState) -> Unit): Modifier = then(PropertyModifier("onFocusChanged", onFocusChanged))
fun Modifier.onFocusEvent(onFocusEvent: (FocusState) -> Unit): Modifier = then(PropertyModifier("onFocusEvent", onFocusEvent))
fun Modifier.focusable(): Modifier = then(PropertyModifier("focusable", true))

/** Focus modifiers under the names compiled callers use. */
object c_2 {
    @JvmStatic fun l(modifier: t_2?, focusRequester: u_2): Modifier = modifier.asModifier().focusRequester(focusRequester as FocusRequester)
    @JvmStatic fun v(modifier: t_2?, onFocusChanged: Function1<Any?, Any?>): Modifier = modifier.asModifier().onFocusChanged { onFocusChanged(it) }
    @JvmStatic fun w(modifier: t_2?, onFocusEvent: Function1<Any?, Any?>): Modifier = modifier.asModifier().onFocusEvent { onFocusEvent(it) }
}

/** A modifier node told of focus changes. */
interface FocusEventModifierNode : androidx.compose.ui.node.DelegatableNode {
    fun onFocusEvent(focusState: FocusState)
}
