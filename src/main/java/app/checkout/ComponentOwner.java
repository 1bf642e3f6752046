/*
 * Bundles a lifecycle registry, a view-model store and a saved-state registry into one object that
 * implements all three owner interfaces. Each getter returns the same instance every time.
 */
package app.checkout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import savedstate.SavedStateController;
import app.savedstate.SavedStateOwner;
import savedstate.SavedStateRegistry;

import stateimpl.StateRegistryImpl;

import app.dispatch.TaskDispatcher;

public final class ComponentOwner implements LifecycleOwner, ViewModelStoreOwner, SavedStateOwner {
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final ViewModelStore viewModelStore = new ViewModelStore();
    public final SavedStateController savedStateController;

    public ComponentOwner() {
        // Field initializers have already run at this point, so the lifecycle registry and store
        // exist before this object is handed to StateRegistryImpl and TaskDispatcher.
        StateRegistryImpl registryImpl = new StateRegistryImpl(this, new TaskDispatcher(10, this));
        this.savedStateController = new SavedStateController(registryImpl);
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }

    @Override
    public final SavedStateRegistry getSavedStateRegistry() {
        // Returns the registry held by the controller that the constructor built.
        return this.savedStateController.registry;
    }

    @Override
    public final ViewModelStore getViewModelStore() {
        return this.viewModelStore;
    }
}
