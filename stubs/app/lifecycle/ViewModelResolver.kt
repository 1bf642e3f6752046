// Stands in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) under the name the account screens call it by.
package app.lifecycle

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

object ViewModelResolver {
    fun <VM : ViewModel> resolve(modelClass: Class<VM>, owner: ViewModelStoreOwner?, factory: ViewModelProvider.Factory?,
                                 extras: CreationExtras, composer: Composer): VM =
        providers.obtainViewModel(modelClass, owner, factory, extras, composer)
}
