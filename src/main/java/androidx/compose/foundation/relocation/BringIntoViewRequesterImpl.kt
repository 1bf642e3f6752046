package androidx.compose.foundation.relocation

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.geometry.Rect

/**
 * Implementation of [BringIntoViewRequester]. Every [BringIntoViewRequesterNode] registered with
 * this requester is asked to bring the given rectangle into view.
 */
internal class BringIntoViewRequesterImpl : BringIntoViewRequester {
    /**
     * Filled by BringIntoViewRequesterNode while attached; bringIntoView hands the same rect to
     * each registered node in order.
     */
    val requests = mutableVectorOf<BringIntoViewRequesterNode>()

    override suspend fun bringIntoView(
        rect: Rect?,
    ) = requests.forEach {
        it.bringIntoView { rect }
    }
}
