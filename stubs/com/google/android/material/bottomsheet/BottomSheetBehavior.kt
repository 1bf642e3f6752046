// Stand-in for Material Components' BottomSheetBehavior: the sheet's inset settings and the peek
// height worked out from them.
package com.google.android.material.bottomsheet

import android.view.View

open class BottomSheetBehavior<V : View> {
    /** Whether the sheet pads its bottom, left and right by the system insets. */
    @JvmField var o: Boolean = false
    @JvmField var p: Boolean = false
    @JvmField var q: Boolean = false

    /** Whether the sheet sets its left, right and top margins from the system insets. */
    @JvmField var s: Boolean = false
    @JvmField var t: Boolean = false
    @JvmField var u: Boolean = false

    /** Bottom inset, top inset and bottom gesture inset, in pixels. */
    @JvmField var v: Int = 0
    @JvmField var w: Int = 0
    @JvmField var m: Int = 0

    var peekHeight: Int = 0

    /** The peek height with the bottom inset (or gesture inset, if larger) added. */
    var effectivePeekHeight: Int = 0
        private set

    /** Works out the peek height again after an inset changed. */
    fun J() {
        effectivePeekHeight = peekHeight + maxOf(if (o) 0 else v, m)
    }
}
