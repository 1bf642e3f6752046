/*
 * A two-step coroutine body that calls listState.h with index, 0 and itself, and finishes with the
 * unit once that call returns or later resumes it.
 */
package app.ui.components

import androidx.compose.foundation.lazy.LazyListState

class ScrollToItemEffect(
    val listState: LazyListState,
    val index: Int,
    continuation: gd.d_2<Any?>?
) : id.i_2(2, continuation), rd.d_2<Any?, Any?, Any?> {
    var step: Int = 0

    /**
     * create gives each start a fresh instance with step 0, and invoke runs that instance at once
     * with the unit as result.
     */
    override fun create(value: Any?, completion: gd.d_2<*>): gd.d_2<cd.A_2> {
        @Suppress("UNCHECKED_CAST")
        return ScrollToItemEffect(listState, index, completion as gd.d_2<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Dd.y_2, p2 as gd.d_2<*>) as ScrollToItemEffect).invokeSuspend(cd.A_2.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = hd.a_2.COROUTINE_SUSPENDED
        val current = step
        if (current != 0) {
            if (current != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            s5.h0_2.P(result)
        } else {
            s5.h0_2.P(result)
            // step is set to 1 before the call so that a resume after suspension enters the step 1
            // branch instead of calling h again; any step other than 0 or 1 throws
            // IllegalStateException.
            step = 1
            LazyListState.v
            if (listState.h(index, 0, this) == suspended) {
                return suspended
            }
        }
        return cd.A_2.a
    }
}
