// Stands in for Compose foundation's HorizontalPager under the minified name app.dispatch3.M0_2.d, in the source and the compiled call form;
// and for kotlin.time's Int.toDuration under the name X, as compiled Java calls it.
package app.dispatch3

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object M0_2 {
    /** HorizontalPager(state) { page -> }. */
    @JvmStatic
    fun d(state: PagerState, pageContent: @Composable PagerScope.(page: Int) -> Unit) =
        HorizontalPager(state, pageContent = pageContent)

    /**
     * The compiled form: [pageContent] is a composable lambda of (scope, page, composer, changed);
     * the layout arguments (padding, page size, spacing, alignment, fling, keys) keep the pager's own.
     */
    @JvmStatic
    fun d(
        state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        reverseLayout: Boolean, key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, overscrollEffect: Any?,
        pageContent: f0.c_2, composer: Composer?, changed: Int, changed1: Int, defaults: Int,
    ) = HorizontalPager(state, modifier ?: Modifier) { page -> pageContent.invoke(this, page, currentComposer, 0) }

    /**
     * The saved payment methods' state (r): the methods shown, whether the edit button shows and whether they are being
     * edited, the value handed on, whether methods can be removed, and the label.
     */
    class SavedMethodsState(
        @JvmField val items: List<*>, @JvmField val showButton: Boolean, @JvmField val isEditing: Boolean,
        @JvmField val value: Any?, @JvmField val canRemove: Boolean, @JvmField val label: Any?,
    )

    @JvmStatic
    fun r(items: List<*>, showButton: Boolean, isEditing: Boolean, value: Any?, canRemove: Boolean, label: Any?) =
        SavedMethodsState(items, showButton, isEditing, value, canRemove, label)

    /**
     * value.toDuration(unit) as compiled Java calls it. Java holds the duration as a long: here its whole nanoseconds,
     * which PollingState's Java constructor reads back.
     */
    @JvmStatic
    fun X(value: Int, unit: DurationUnit): Long = value.toDuration(unit).inWholeNanoseconds
}
