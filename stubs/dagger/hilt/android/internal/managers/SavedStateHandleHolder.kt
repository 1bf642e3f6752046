// Stands in for dagger.hilt.android.internal.managers.SavedStateHandleHolder: the creation extras kept for an activity's saved state handle.
package dagger.hilt.android.internal.managers

import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateHandleHolder internal constructor(private var extras: CreationExtras?) {
    private var handleCreated = false

    /** True while the holder has neither extras nor a handle. */
    val isInvalid: Boolean
        get() = !handleCreated && extras == null

    fun setExtras(extras: CreationExtras) {
        if (handleCreated) return
        this.extras = extras
    }

    fun clear() {
        extras = null
    }
}
