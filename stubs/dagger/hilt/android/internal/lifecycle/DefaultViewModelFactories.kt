// Stands in for dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories: an activity's view model factory from its component, else the default one.
package dagger.hilt.android.internal.lifecycle

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.internal.GeneratedComponentManager

object DefaultViewModelFactories {
    /** What an activity component offers to make its view models. */
    interface ActivityEntryPoint {
        fun getHiltInternalFactoryFactory(): InternalFactoryFactory
    }

    fun interface InternalFactoryFactory {
        fun fromActivity(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory
    }

    @JvmStatic
    fun getActivityFactory(activity: ComponentActivity, delegateFactory: ViewModelProvider.Factory): ViewModelProvider.Factory {
        val component = (activity as? GeneratedComponentManager<*>)?.generatedComponent()
        return if (component is ActivityEntryPoint) {
            component.getHiltInternalFactoryFactory().fromActivity(activity, delegateFactory)
        } else {
            delegateFactory
        }
    }
}
