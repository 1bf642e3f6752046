// Stands in for Compose foundation's HorizontalPager (compiled call form) under the name pager.PagedContent (app.dispatch3.M0_2.d).
package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer

fun PagedContent(
    state: PagerState, modifier: androidx.compose.ui.Modifier?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
    pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
    reverseLayout: Boolean, key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, overscrollEffect: Any?,
    pageContent: f0.c_2, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
) = app.dispatch3.M0_2.d(state, modifier, contentPadding, pageSize, beyondViewportPageCount, pageSpacing, verticalAlignment, flingBehavior,
    userScrollEnabled, reverseLayout, key, pageNestedScrollConnection, snapPosition, overscrollEffect, pageContent, composer, changed, changed1, defaults)
