// Stands in for androidx.navigation.NavBackStackEntry (here under the package name compiled screens use; androidx.navigation's name points
// at it): one destination on the back stack with its arguments, lifecycle and view models.
package navigation

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.DEFAULT_ARGS_KEY
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import java.util.UUID

class NavBackStackEntry internal constructor(
    destination: NavDestination,
    arguments: Bundle?,
    private val controller: NavController,
    val id: String = UUID.randomUUID().toString(),
) : LifecycleOwner, ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
    var destination: NavDestination = destination
        internal set

    /** The destination under its minified name. */
    val b: NavDestination get() = destination

    /** The entry's own state. */
    class Impl internal constructor(val arguments: Bundle?)

    val impl = Impl(arguments)

    val arguments: Bundle?
        get() = impl.arguments

    /** savedStateHandle under its minified name: made on first use, holding the entry's arguments. */
    val i: Lazy<SavedStateHandle> = lazy {
        SavedStateHandle(arguments?.let { args -> args.keySet().associateWith { @Suppress("DEPRECATION") args.get(it) } } ?: emptyMap())
    }

    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    internal fun moveTo(state: Lifecycle.State) {
        if (registry.currentState == Lifecycle.State.INITIALIZED && state == Lifecycle.State.DESTROYED) {
            registry.currentState = Lifecycle.State.CREATED
        }
        if (registry.currentState != Lifecycle.State.DESTROYED) registry.currentState = state
    }

    override val viewModelStore: ViewModelStore = ViewModelStore()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ViewModelProvider.AndroidViewModelFactory(controller.context.applicationContext as? Application)

    override val defaultViewModelCreationExtras: CreationExtras
        get() = MutableCreationExtras().apply { arguments?.let { set(DEFAULT_ARGS_KEY, it) } }

    override fun toString(): String = "NavBackStackEntry($id) $destination"
}
