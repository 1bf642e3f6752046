// Stands in for dagger.hilt.android.internal.builders.ActivityComponentBuilder: builds an activity's component.
package dagger.hilt.android.internal.builders

import android.app.Activity

interface ActivityComponentBuilder {
    fun activity(activity: Activity): ActivityComponentBuilder

    fun build(): Any
}
