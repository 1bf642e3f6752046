// Stands in for dagger.hilt.android.internal.managers.ActivityComponentManager: the activity's component, built by the application component's builder.
package dagger.hilt.android.internal.managers

import android.app.Activity
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.internal.GeneratedComponentManager

class ActivityComponentManager(private val activity: Activity) : GeneratedComponentManager<Any> {
    /** What the application component offers to build activity components. */
    interface ActivityComponentBuilderEntryPoint {
        fun activityComponentBuilder(): ActivityComponentBuilder
    }

    @Volatile private var component: Any? = null
    private val componentLock = Any()

    /**
     * The holder starts with no extras here, unlike Hilt, which returns the retained component
     * manager's holder.
     */
    val savedStateHandleHolder: SavedStateHandleHolder by lazy { SavedStateHandleHolder(null) }

    override fun generatedComponent(): Any {
        component?.let { return it }
        synchronized(componentLock) {
            return component ?: createComponent().also { component = it }
        }
    }

    private fun createComponent(): Any {
        val application = activity.application
        if (application !is GeneratedComponentManager<*>) {
            throw IllegalStateException(
                "Hilt Activity must be attached to an @HiltAndroidApp Application. " +
                    if (application == null) "Did you try to access the component in onCreate() before it was attached?"
                    else "Found: ${application.javaClass}",
            )
        }
        // The builder comes straight from the application's component in this stub, unlike Hilt,
        // which takes it from the activity-retained component.
        return (application.generatedComponent() as ActivityComponentBuilderEntryPoint)
            .activityComponentBuilder()
            .activity(activity)
            .build()
    }
}
