// Stands in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, key, factory, extras), reached as providers.obtainViewModel.
package providers

import androidx.compose.runtime.Composer
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** [owner]'s view model of [modelClass], made by [factory] with [extras] when it has none yet. */
fun <VM : ViewModel> obtainViewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner?, factory: ViewModelProvider.Factory?,
                                     extras: CreationExtras, composer: Composer): VM {
    val store = (owner ?: throw IllegalStateException("No ViewModelStoreOwner was provided")).viewModelStore
    val madeBy = factory ?: (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.AndroidViewModelFactory(null)
    return ViewModelProvider(store, madeBy, extras)[modelClass]
}
