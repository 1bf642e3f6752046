/*
 * Serves two uses chosen by the constructor: with a LineLayout, computeCaretX memoizes one caret x
 * under a key; with a DeltaConsumer, accumulateDelta adds each returned delta to value. Calling
 * the method of the other use fails at its cast.
 */
package app.ui.lambda

import textlayout.LayoutLines
import textlayout.LineLayout

/**
 * Caches a horizontal caret position, or accumulates the deltas returned by a [DeltaConsumer].
 */
class CursorCache {
    @JvmField
    var value: Float = 0f

    @JvmField
    var key: Int

    @JvmField
    val source: Any

    constructor(key: Int, source: DeltaConsumer) {
        this.key = key
        this.source = source
    }

    constructor(source: LineLayout) {
        this.source = source
        // -1 matches no key built from a non-negative index.
        key = -1
    }

    fun computeCaretX(index: Int, offset: Boolean, next: Boolean, first: Boolean): Float {
        val state = source as LineLayout
        val boundary = if (offset) {
            val line = LayoutLines.lineForOffset(state.layout, index, offset)
            val start = state.layout.getLineStart(line)
            val end = state.lineEnd(line)
            index == start || index == end
        } else {
            false
        }
        // The key is index * 4 plus a variant from 0 to 3: primary at a line boundary 0, primary
        // elsewhere 1, secondary at a boundary 2, secondary elsewhere 3. For example, index 5,
        // secondary and mid-line gives 23.
        val baseIndex = index * 4
        val offsetFlag = if (first) {
            if (boundary) 0 else 1
        } else if (boundary) {
            2
        } else {
            3
        }
        val nextBaseIndex = baseIndex + offsetFlag
        if (key == nextBaseIndex) return value
        val caretX = if (first) {
            state.primaryHorizontal(index, offset)
        } else {
            state.secondaryHorizontal(index, offset)
        }
        // The result is cached only when next is true.
        if (next) {
            key = nextBaseIndex
            value = caretX
        }
        return caretX
    }

    suspend fun accumulateDelta(offset: Float) {
        val deltaValue = (source as DeltaConsumer).invoke(offset)
        value += deltaValue
    }
}
