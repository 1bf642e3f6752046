package app.ui.components

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope

// Scrolls the given pager back to its first page
fun scrollToFirstPage(pagerState: PagerState): suspend CoroutineScope.() -> Unit = { pagerState.scrollToPage(0) }
