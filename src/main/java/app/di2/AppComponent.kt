/*
 * Ties one activity to the app-wide ServiceLocator and answers Hilt's view model lookups by
 * reflection. ViewModels inspects a class's public constructors and fills each parameter from the
 * application, a SavedStateHandle or a matching ServiceLocator getter. The key map defers to
 * ViewModels, so a class counts as known exactly when such a constructor exists. Hilt's delegate
 * factory is wrapped for ViewModelFactory.fromActivity, and that result is wrapped back into an
 * androidx factory.
 */
package app.di2

import activities.PatientRxActivityInjector
import activities.TopologyActivityInjector
import android.app.Activity
import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.x0_2
import androidx.lifecycle.z0
import app.cart.SplashActivityInjector
import app.inject.ClassKeyMap
import app.viewmodel.ViewModelFactory
import app.viewmodel.ViewModelFactoryEntryPoint
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * An activity's component: the activity fills its injected fields from [singletonComponent]; its
 * view models are made by [ViewModelFactory] from the singletons ([ViewModels]).
 */
class AppComponent(val singletonComponent: ServiceLocator, val activity: Activity) :
    ActivityComponent(activity, ViewModels(singletonComponent)),
    PatientRxActivityInjector, TopologyActivityInjector, SplashActivityInjector,
    ViewModelFactoryEntryPoint, DefaultViewModelFactories.ActivityEntryPoint {

    /** The view model classes this component makes: those [ViewModels] can fill. */
    private val keys = object : ClassKeyMap() {
        // extrasBuilder comes from the parent class; the cast throws ClassCastException if it is
        // not a ViewModels.
        override fun containsKey(key: Class<*>): Boolean = (extrasBuilder as ViewModels).makes(key)
    }

    override fun viewModelKeys(): ClassKeyMap = keys

    override fun getHiltInternalFactoryFactory() = DefaultViewModelFactories.InternalFactoryFactory { activity, delegateFactory ->
        val factory = ViewModelFactory.fromActivity(activity, object : z0 {
            // The extras cross between two CreationExtras types by plain cast, so the runtime
            // object must be both types.
            override fun create(modelClass: Class<*>, extras: app.lifecycle.CreationExtras): x0_2 =
                delegateFactory.create(modelClass.asSubclass(ViewModel::class.java), extras as CreationExtras)
        })
        object : ViewModelProvider.Factory {
            // Class.cast throws if the produced object is not of the requested class.
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
                modelClass.cast(factory.create(modelClass, extras as app.lifecycle.CreationExtras))
        }
    }
}

/**
 * Makes a view model through its constructor, each parameter filled by the application, a
 * SavedStateHandle from the creation extras, or the [services] member of that type.
 */
class ViewModels(private val services: ServiceLocator) : z0 {
    private val members = ServiceLocator::class.java.methods.filter { it.parameterCount == 0 && it.declaringClass == ServiceLocator::class.java }

    /**
     * An exact return type wins; otherwise the first getter returning a subtype is used. Java does
     * not fix the order of getMethods, so with several such getters the choice is not predictable.
     */
    private fun member(type: Class<*>) = members.firstOrNull { it.returnType == type } ?: members.firstOrNull { type.isAssignableFrom(it.returnType) }

    /**
     * isAssignableFrom(Application) accepts Application and its supertypes, so Context or Any
     * parameters also count as fillable.
     */
    private fun fills(type: Class<*>) = type == SavedStateHandle::class.java || type.isAssignableFrom(Application::class.java) || member(type) != null

    /**
     * A no-argument constructor always qualifies, since all() holds on an empty list.
     */
    private fun constructorOf(modelClass: Class<*>) = modelClass.constructors.firstOrNull { it.parameterTypes.all(::fills) }

    fun makes(modelClass: Class<*>): Boolean = constructorOf(modelClass) != null

    override fun create(modelClass: Class<*>, extras: app.lifecycle.CreationExtras): x0_2 {
        val constructor = constructorOf(modelClass) ?: throw IllegalArgumentException("No constructor of $modelClass takes the app's services")
        val arguments = constructor.parameterTypes.map { type ->
            when {
                type == SavedStateHandle::class.java -> (extras as CreationExtras).createSavedStateHandle()
                // Tested before the service lookup, so an Any or Context parameter gets the
                // application even if a getter also matches.
                type.isAssignableFrom(Application::class.java) -> services.applicationModule.application
                else -> member(type)!!.invoke(services)
            }
        }
        return constructor.newInstance(*arguments.toTypedArray()) as x0_2
    }
}
