package lists

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import app.cart.ui.EcpPracticeCard
import app.cart.ui.ListItemAccessor
import app.cart.ui.ScrollToSelectedItem
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.EcpPractice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The practice list of the find-your-practice step, as OnboardingContent builds it (kind 13). It is the first commit's
 * FunctionRouter kind 13 with its row, ScanItemRow case 0, both pending (ScanItemRow declares an extension function type as
 * its supertype, which Kotlin refuses, and FunctionRouter builds it), written here as they do it: one row per practice of the
 * success reply (any other reply throws, as there), typed by ListItemAccessor 0; each row the practice's card, selected while
 * [selected] holds its id; a tap on an unselected card holds its id and scrolls the list to its row (the first commit's
 * EcpSelectionHandler variant 0), a tap on the selected one lets it go (its FocusResetLambda 4 is found nowhere; the written
 * ProductCategoryLayout does the same).
 */
@Suppress("UNCHECKED_CAST")
fun ListContent(reply: ApiReply<*>, scope: CoroutineScope, listState: LazyListState, selected: MutableState<*>, kind: Int): LazyListScope.() -> Unit = {
    val practices = (reply as ApiReply.OnSuccessNext<*>).value as List<EcpPractice>
    val held = selected as MutableState<String?>
    items(practices.size, contentType = ListItemAccessor(practices, 0) as (Int) -> Any?) { index ->
        val practice = practices[index]
        EcpPracticeCard(practice, practice.ecpId == held.value, { picked ->
            held.value = picked.ecpId
            scope.launch { ScrollToSelectedItem(listState, index).run() }
        }, { held.value = null })
    }
}
