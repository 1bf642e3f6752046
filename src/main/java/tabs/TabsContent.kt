package tabs

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import app.cart.ui.PagerScrollJob
import kotlinx.coroutines.launch

/** The tabs over a pager (a (composer, changed) lambda): one tab per page; a click scrolls the pager to it in [scope] (the cart ui's [PagerScrollJob]). */
class TabsContent(@JvmField val pagerState: PagerState, @JvmField val scope: kotlinx.coroutines.CoroutineScope, @JvmField val kind: Int) : rd.d_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        for (page in 0 until pagerState.pageCount) {
            Tab(pagerState.currentPage == page, { scope.launch { PagerScrollJob(pagerState, page)(this) } }, text = { Text("${page + 1}") })
        }
        return Unit
    }
}

/** [TabsContent] under the name the cart's paged content builds its tab row by (kind 2). */
typealias TabRowContent = TabsContent
