// Stands in for Hilt's generated activity component under the name app.di2.ActivityComponent, as Hilt's view model factory reads it.
package app.di2

import app.inject.ClassKeyMap

open class ActivityComponent(@JvmField val extrasOwner: Any?, @JvmField val extrasBuilder: Any?) {
    private val keys = ClassKeyMap()

    /** The view model classes this component makes. */
    open fun viewModelKeys(): ClassKeyMap = keys
}
