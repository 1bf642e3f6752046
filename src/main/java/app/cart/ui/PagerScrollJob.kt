/*
 * A suspend function object that passes the stored pager state, the target page and the current
 * continuation to PagerState.j.
 */
package app.cart.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.b_2
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class PagerScrollJob(val pagerState: b_2, val targetPage: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The caller either suspends until that call resumes it or continues at once with its
        // direct result.
        suspendCoroutineUninterceptedOrReturn<Any?> { PagerState.j(pagerState, targetPage, it) }
    }
}
