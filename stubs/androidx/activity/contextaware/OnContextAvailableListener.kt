// Stands in for androidx.activity.contextaware.OnContextAvailableListener: told when the activity's context is ready, before onCreate.
package androidx.activity.contextaware

import android.content.Context

fun interface OnContextAvailableListener {
    fun onContextAvailable(context: Context)
}
