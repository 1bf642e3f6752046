// Stand-in for Compose foundation lazy lists (androidx.compose.foundation.lazy): the stand-in composes every item
// (nothing is off screen), each inside the list's container node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.container
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier
import androidx.compose.ui.unit.dp

/** Scope of one lazy item. */
interface LazyItemScope {
    fun Modifier.fillParentMaxWidth(fraction: Float = 1f): Modifier = then(PropertyModifier("fillParentMaxWidth", fraction))
    fun Modifier.fillParentMaxHeight(fraction: Float = 1f): Modifier = then(PropertyModifier("fillParentMaxHeight", fraction))
    fun Modifier.fillParentMaxSize(fraction: Float = 1f): Modifier = then(PropertyModifier("fillParentMaxSize", fraction))
    fun Modifier.animateItem(fadeInSpec: Any? = null, placementSpec: Any? = null, fadeOutSpec: Any? = null): Modifier = this
}

typealias d_2 = LazyItemScope

internal object ItemScope : LazyItemScope

/** What a lazy list's content block declares: its items, in order. */
interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null },
              itemContent: @Composable LazyItemScope.(index: Int) -> Unit)
    fun stickyHeader(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit) =
        item(key, contentType, content)

    companion object {
        /** items(count) with a compiled item content (scope, index, composer, changed). */
        @JvmStatic fun a(scope: LazyListScope, count: Int, content: Function4<LazyItemScope, Int, Composer, Int, Any?>) =
            scope.items(count) { index -> content.invoke(this, index, currentComposer, 0) }
        /** item(key, contentType) with a compiled content (scope, composer, changed); [mask] marks key and type left out. */
        @JvmStatic fun b(scope: LazyListScope, key: Any?, content: Function3<LazyItemScope, Composer, Int, Any?>, mask: Int) =
            scope.item(key) { content.invoke(this, currentComposer, 0) }
    }
}

typealias s_2 = LazyListScope

/** The declared items of a lazy list, each a block to compose. */
class LazyListIntervalContent : LazyListScope {
    val blocks = ArrayList<() -> Unit>()
    override fun item(key: Any?, contentType: Any?, content: LazyItemScope.() -> Unit) {
        blocks.add { ItemScope.content() }
    }
    override fun items(count: Int, key: ((index: Int) -> Any)?, contentType: (index: Int) -> Any?, itemContent: LazyItemScope.(index: Int) -> Unit) {
        for (i in 0 until count) blocks.add { ItemScope.itemContent(i) }
    }
    /** items(count, key, contentType, itemContent) with a compiled item content (compiled callers' name). */
    fun s(count: Int, key: Function1<Int, Any>?, contentType: Function1<Int, Any?>?, itemContent: Function4<LazyItemScope, Int, Composer, Int, Any?>) =
        items(count, key?.let { k -> { i: Int -> k(i) } }, { i -> contentType?.invoke(i) }) { i -> itemContent.invoke(this, i, currentComposer, 0) }
    fun composeAll() = blocks.forEach { it() }
}

typealias i_2 = LazyListIntervalContent

/** LazyItemScopeImpl under its minified name. */
typealias e_2 = LazyItemScope

/** LazyListItemProviderImpl under its minified name: the list's state, its declared items, the item scope and the nearby keys. */
class k(@JvmField val state: LazyListState, @JvmField val intervalContent: LazyListIntervalContent, @JvmField val itemScope: LazyItemScope,
        @JvmField val keyIndexMap: Any)

inline fun <T> LazyListScope.items(items: List<T>, noinline key: ((item: T) -> Any)? = null,
                                   noinline contentType: (item: T) -> Any? = { null },
                                   crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }, { i -> contentType(items[i]) }) { i -> itemContent(items[i]) }

inline fun <T> LazyListScope.items(items: Array<T>, noinline key: ((item: T) -> Any)? = null,
                                   noinline contentType: (item: T) -> Any? = { null },
                                   crossinline itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(items[i]) } }, { i -> contentType(items[i]) }) { i -> itemContent(items[i]) }

inline fun <T> LazyListScope.itemsIndexed(items: List<T>, noinline key: ((index: Int, item: T) -> Any)? = null,
                                          crossinline contentType: (index: Int, item: T) -> Any? = { _, _ -> null },
                                          crossinline itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit) =
    items(items.size, key?.let { k -> { i: Int -> k(i, items[i]) } }, { i -> contentType(i, items[i]) }) { i -> itemContent(i, items[i]) }

/** Scroll position of a lazy list. */
class LazyListState(firstVisibleItemIndex: Int = 0, firstVisibleItemScrollOffset: Int = 0) {
    var firstVisibleItemIndex: Int = firstVisibleItemIndex
        private set
    var firstVisibleItemScrollOffset: Int = firstVisibleItemScrollOffset
        private set
    val isScrollInProgress: Boolean get() = false
    val canScrollForward: Boolean get() = false
    val canScrollBackward: Boolean get() = firstVisibleItemIndex > 0
    suspend fun scrollToItem(index: Int, scrollOffset: Int = 0) { firstVisibleItemIndex = index; firstVisibleItemScrollOffset = scrollOffset; e.update(index) }
    /** The scroll position (LazyListScrollPosition): [ScrollPosition.f] is the range of items near the first visible one. */
    @JvmField val e = ScrollPosition(firstVisibleItemIndex)

    class ScrollPosition(firstVisibleItemIndex: Int) {
        @JvmField val f: androidx.compose.runtime.MutableState<IntRange> = androidx.compose.runtime.mutableStateOf(nearestRange(firstVisibleItemIndex))
        fun update(index: Int) { f.value = nearestRange(index) }
        // The window of 30 items around the first visible one, widened by 100 items each side.
        private fun nearestRange(index: Int): IntRange {
            val start = index / 30 * 30
            return maxOf(start - 100, 0) until start + 30 + 100
        }
    }
    /** firstVisibleItemIndex and firstVisibleItemScrollOffset (compiled callers' names). */
    fun k(): Int = firstVisibleItemIndex
    fun l(): Int = firstVisibleItemScrollOffset
    suspend fun animateScrollToItem(index: Int, scrollOffset: Int = 0) = scrollToItem(index, scrollOffset)

    /** animateScrollToItem(index, scrollOffset) as compiled callers call it, with their continuation. */
    fun h(index: Int, scrollOffset: Int, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
        (suspend { animateScrollToItem(index, scrollOffset) }).startCoroutineUninterceptedOrReturn(continuation)
    /** The same call from Kotlin suspend code. */
    @JvmName("hSuspend")
    suspend fun h(index: Int, scrollOffset: Int) = animateScrollToItem(index, scrollOffset)

    companion object {
        /** The saver of list states; the stand-in keeps states in memory only. */
        @JvmField val v: Any = Unit
    }
}

@Composable
fun rememberLazyListState(initialFirstVisibleItemIndex: Int = 0, initialFirstVisibleItemScrollOffset: Int = 0): LazyListState =
    remember { LazyListState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset) }

@Composable
fun LazyColumn(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = container("LazyColumn", modifier) { LazyListIntervalContent().apply(content).composeAll() }

@Composable
fun LazyRow(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    contentPadding: PaddingValues = PaddingValues(0.dp),
    reverseLayout: Boolean = false,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    flingBehavior: Any? = null,
    userScrollEnabled: Boolean = true,
    content: LazyListScope.() -> Unit,
) = container("LazyRow", modifier) { LazyListIntervalContent().apply(content).composeAll() }

/** What a lazy list's measuring found: the visible items and the list's orientation. */
class LazyListMeasureResult(val orientation: androidx.compose.foundation.gestures.Orientation, val totalItemsCount: Int = 0,
                            val firstVisibleItemIndex: Int = 0)
