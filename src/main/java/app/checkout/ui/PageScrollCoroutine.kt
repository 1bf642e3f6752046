/*
 * Turns a continuation-passing pager call into a suspend function: PagerState.j receives the
 * caller's continuation, and its return value either completes the call or suspends it.
 */
package app.checkout.ui

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.b_2
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Suspends while [pagerState] moves to [page].
 */
suspend fun PageScrollCoroutine(
    pagerState: b_2,
    page: Int
) {
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        PagerState.j(pagerState, page, continuation)
    }
}
