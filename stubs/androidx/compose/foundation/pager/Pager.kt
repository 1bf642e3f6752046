// Stand-in for Compose foundation pagers (androidx.compose.foundation.pager): the state holds the current page;
// a pager composes its current page inside its container node.
package androidx.compose.foundation.pager

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.container
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

abstract class PagerState(currentPage: Int = 0) {
    private val page = mutableIntStateOf(currentPage)
    abstract val pageCount: Int
    val currentPage: Int get() = page.intValue
    /**
     * Unlike Compose, nothing scrolls here: settled and target page follow the current page, and
     * the offset fraction stays 0.
     */
    val settledPage: Int get() = page.intValue
    val targetPage: Int get() = page.intValue
    val currentPageOffsetFraction: Float get() = 0f
    val isScrollInProgress: Boolean get() = false
    /** currentPage (compiled callers' name). */
    fun n(): Int = currentPage
    /** pageCount (compiled callers' name). */
    fun r(): Int = pageCount
    /** currentPageOffsetFraction (compiled callers' name). */
    fun o(): Float = currentPageOffsetFraction
    /** The range of pages near the current one whose keys the pager keeps (compiled name q; windows of 30, 100 around). */
    fun q(): IntRange = androidx.compose.foundation.lazy.layout.U_2.nearestRange(currentPage, 30, 100)
    suspend fun scrollToPage(page: Int, pageOffsetFraction: Float = 0f) { this.page.intValue = page.coerceIn(0, maxOf(0, pageCount - 1)) }
    /**
     * Jumps at once, unlike Compose's animation; pageOffsetFraction is ignored here by both scroll
     * calls.
     */
    suspend fun animateScrollToPage(page: Int, pageOffsetFraction: Float = 0f) = scrollToPage(page, pageOffsetFraction)

    companion object {
        /** animateScrollToPage(page) as compiled callers call it, with their continuation. */
        @JvmStatic fun j(state: PagerState, page: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend { state.animateScrollToPage(page) }).startCoroutineUninterceptedOrReturn(continuation)
    }
}

typealias b_2 = PagerState

class DefaultPagerState(currentPage: Int, val updatedPageCount: () -> Int) : PagerState(currentPage) {
    override val pageCount: Int get() = updatedPageCount()
}

/**
 * Uses remember, not rememberSaveable as Compose does, and ignores initialPageOffsetFraction.
 */
@Composable
fun rememberPagerState(initialPage: Int = 0, initialPageOffsetFraction: Float = 0f, pageCount: () -> Int): PagerState =
    remember { DefaultPagerState(initialPage, pageCount) }

/** rememberPagerState under the name compiled callers use. */
object K_2 {
    @JvmStatic fun b(initialPage: Int, pageCount: Function0<*>, composer: Composer?, changed: Int, default: Int): PagerState =
        rememberPagerState(if (default and 1 != 0) 0 else initialPage) { pageCount.invoke() as Int }
}

sealed class PageSize {
    object Fill : PageSize()
    class Fixed(val pageSize: Dp) : PageSize()
}

interface PagerScope

typealias x_2 = PagerScope

internal object PagerScopeInstance : PagerScope

@Composable
fun HorizontalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    beyondViewportPageCount: Int = 0,
    pageSpacing: Dp = 0.dp,
    verticalAlignment: Alignment.Vertical = Alignment.CenterVertically,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    reverseLayout: Boolean = false,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = container("Pager", modifier) {
    // Composes only the current page, unlike Compose, and ignores the other layout arguments.
    if (state.pageCount > 0) PagerScopeInstance.pageContent(state.currentPage)
}

@Composable
fun VerticalPager(
    state: PagerState,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    pageSize: PageSize = PageSize.Fill,
    key: ((index: Int) -> Any)? = null,
    pageContent: @Composable PagerScope.(page: Int) -> Unit,
) = container("Pager", modifier) {
    if (state.pageCount > 0) PagerScopeInstance.pageContent(state.currentPage)
}
