/*
 * ViewModel factory that sends each requested class either to a provider built from injected
 * extras or to a wrapped fallback factory. Classes that are keys in viewModelCreators go to
 * viewModelProvider; all other classes go to delegateFactory. fromActivity builds a factory from
 * the activity's DI entry point, and getViewModel obtains a view model through a given factory.
 */
package app.viewmodel;

import app.checkout.ContextHolder;
import app.common.Preconditions;
import app.extras.FactoryExtras;
import app.inject.ClassKeyMap;
import app.lifecycle.CreationExtras;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0;

public final class ViewModelFactory implements z0 {
    public static final app.request.ApiDispatcher Companion = new app.request.ApiDispatcher(27, (byte) 0);
    public final z0 delegateFactory;
    public final ClassKeyMap viewModelCreators;
    public final ContextHolder viewModelProvider;

    public ViewModelFactory(ClassKeyMap viewModelCreators, z0 delegateFactory, FactoryExtras extras) {
        this.viewModelCreators = viewModelCreators;
        this.delegateFactory = delegateFactory;
        // The provider is built once per factory here and is shared by every keyed create call.
        this.viewModelProvider = new ContextHolder(4, extras);
    }

    @Override // androidx.lifecycle.z0
    public final x0_2 create(Class modelClass) {
        if (this.viewModelCreators.containsKey(modelClass)) {
            this.viewModelProvider.create(modelClass);
            throw null;
        }
        return this.delegateFactory.create(modelClass);
    }

    @Override // androidx.lifecycle.z0
    public final x0_2 create(Class modelClass, CreationExtras creationExtras) {
        // Only the key set of viewModelCreators is checked. The map's values are not read here;
        // the provider builds the model with the given creation extras.
        if (this.viewModelCreators.containsKey(modelClass)) {
            return this.viewModelProvider.create(modelClass, creationExtras);
        }
        return this.delegateFactory.create(modelClass, creationExtras);
    }

    public static final ViewModelFactory fromActivity(ComponentActivity activity, z0 delegateFactory) {
        // The entry point is fetched as ViewModelFactoryHost and then cast to ActivityComponent,
        // so a component of any other type fails with ClassCastException. The component's view
        // model keys, extras owner and extras builder feed the new factory.
        ViewModelFactoryHost entryPoint = (ViewModelFactoryHost) Preconditions.getEntryPoint(ViewModelFactoryHost.class, activity);
        app.di2.ActivityComponent component = (app.di2.ActivityComponent) entryPoint;
        return new ViewModelFactory(component.viewModelKeys(), delegateFactory, new FactoryExtras(component.extrasOwner, component.extrasBuilder));
    }

    /** The view model of modelClass that owner holds, made by factory with extras when it has none yet (viewModel() as the returns screens call it). */
    public static <VM extends androidx.lifecycle.ViewModel> VM getViewModel(Class<VM> modelClass, androidx.lifecycle.ViewModelStoreOwner owner,
            androidx.lifecycle.ViewModelProvider.Factory factory, androidx.lifecycle.viewmodel.CreationExtras extras, androidx.compose.runtime.Composer composer) {
        return providers.ViewModelsKt.obtainViewModel(modelClass, owner, factory, extras, composer);
    }
}
