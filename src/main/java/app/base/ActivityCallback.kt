package app.base

import android.app.Activity

/** Closes [activity]; [kind] only tells the call sites apart. */
class ActivityCallback(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
