// Stands in for Compose foundation's text field context menu actions under their minified names
// (androidx.compose.foundation.text.selection): the suspend blocks that cut (l0_2), copy (m0_2) and paste (n0_2) through the
// selection manager, the plain actions that close the menu (j0_2 kind 0), select all (kind 1) and ask for autofill (kind 2),
// and an item's click (k0_2): it runs the item's operation, then its follow-up.
package androidx.compose.foundation.text.selection

import androidx.compose.ui.text.TextRange

/** A one-step suspend block over the selection manager; [run] is its operation. */
abstract class ManagerBlock(
    @JvmField val manager: TextFieldSelectionManager,
    completion: kotlin.coroutines.Continuation<*>?,
) : id.i_2(1, completion as kotlin.coroutines.Continuation<Any?>?), Function1<Any?, Any?> {
    abstract fun run()

    abstract fun copyFor(completion: gd.d_2<*>?): ManagerBlock

    override fun create(value: Any?, completion: gd.d_2<*>?): gd.d_2<*> = copyFor(completion)

    override fun invoke(continuation: Any?): Any? =
        (copyFor(continuation as gd.d_2<*>?)).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        run()
        return Unit
    }
}

class l0_2(manager: TextFieldSelectionManager, completion: kotlin.coroutines.Continuation<*>?) : ManagerBlock(manager, completion) {
    override fun run() = manager.f()
    override fun copyFor(completion: gd.d_2<*>?) = l0_2(manager, completion as kotlin.coroutines.Continuation<*>?)
}

class m0_2(manager: TextFieldSelectionManager, completion: kotlin.coroutines.Continuation<*>?) : ManagerBlock(manager, completion) {
    override fun run() = manager.d(true)
    override fun copyFor(completion: gd.d_2<*>?) = m0_2(manager, completion as kotlin.coroutines.Continuation<*>?)
}

class n0_2(manager: TextFieldSelectionManager, completion: kotlin.coroutines.Continuation<*>?) : ManagerBlock(manager, completion) {
    override fun run() = manager.o()
    override fun copyFor(completion: gd.d_2<*>?) = n0_2(manager, completion as kotlin.coroutines.Continuation<*>?)
}

/** Kind 0 closes the menu (the stand-in shows none, so nothing to do), 1 selects all, 2 asks for autofill (no autofill service here). */
class j0_2(private val manager: TextFieldSelectionManager, private val kind: Int) : rd.a_2<Any?> {
    override fun invoke(): Any? {
        if (kind == 1) {
            val value = manager.value
            manager.onValueChange(value.copy(selection = TextRange(0, value.text.length)))
        }
        return Unit
    }
}

/** An item's click in the menu session: [operation], then [followUp] when there is one. */
class k0_2(private val operation: Function0<*>, private val followUp: Function0<*>?, private val kind: Int) : Function1<J.g_2, Unit> {
    override fun invoke(session: J.g_2) {
        operation()
        followUp?.invoke()
    }
}
