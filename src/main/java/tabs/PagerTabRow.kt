package tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.currentComposer
import app.flow4.firstPageContent
import app.flow4.secondPageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The config pager's tabs ([variant] 1): one per page, the current page's selected; a tap scrolls the pager there. */
class PagerTabRow(val pagerState: PagerState, val scope: CoroutineScope, val variant: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        listOf(firstPageContent, secondPageContent).forEachIndexed { page, title ->
            Tab(selected = pagerState.currentPage == page, onClick = { scope.launch { pagerState.animateScrollToPage(page) } },
                text = { title.invoke(currentComposer, 0) })
        }
        return Unit
    }
}
