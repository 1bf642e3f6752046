/*
 * Suspends on PagerState.j for pager and targetPage, as a two-state coroutine that create and
 * invoke set up before invokeSuspend runs.
 */
package app.eyecare.screens

import androidx.compose.foundation.pager.PagerState
import s5.h0_2

class PagerScrollCoroutine(val pager: androidx.compose.foundation.pager.b_2, val targetPage: Int, completion: gd.d_2<Any?>?) : id.i_2(2, completion), rd.d_2<Any?, Any?, Any?> {
    var state: Int = 0
    override fun create(value: Any?, completion: gd.d_2<*>): gd.d_2<cd.A_2> { return PagerScrollCoroutine(this.pager, this.targetPage, completion as gd.d_2<Any?>) as gd.d_2<cd.A_2> }
    override fun invoke(value: Any?, completion: Any?): Any? { return (create(value as Dd.y_2, completion as gd.d_2<*>) as PagerScrollCoroutine).invokeSuspend(cd.A_2.a) }
    /**
     * State 0 moves to state 1 before calling PagerState.j, so a resume after a suspension lands
     * in state 1 and finishes; any other state throws.
     */
    override fun invokeSuspend(value: Any?): Any? { val suspended = hd.a_2.COROUTINE_SUSPENDED; val currentState = this.state; when (currentState) { 0 -> { h0_2.P(value); this.state = 1; if (PagerState.j(pager, targetPage, this) == suspended) {return suspended}; return cd.A_2.a} 1 -> { h0_2.P(value); return cd.A_2.a}  else -> { throw IllegalStateException("call to 'resume' before 'invoke' with coroutine") } } }
}
