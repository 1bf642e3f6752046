package app.flow4

import com.velrevex.tallatro.R

/** The compiled contents of the dialogs' buttons. */
object DialogComposables {
    /** The label of a date picker's confirm button. */
    @JvmField val confirmContent = f0.c_2(0, ButtonLabel(R.string.ok, 0), false)
}
