// Stands in for lifecycle-viewmodel-compose's viewModel(modelClass, owner, factory, extras) and Kotlin's EmptyList, under the names compiled screens use.
package support

import androidx.compose.runtime.Composer

object ViewModels {
    /** [owner]'s view model of [modelClass], made by [factory] when the owner has none yet. */
    @JvmStatic fun <VM : androidx.lifecycle.ViewModel> get(modelClass: Class<VM>, owner: androidx.lifecycle.ViewModelStoreOwner?,
        factory: androidx.lifecycle.ViewModelProvider.Factory?, extras: androidx.lifecycle.viewmodel.CreationExtras, composer: Composer): VM =
        providers.obtainViewModel(modelClass, owner, factory, extras, composer)
}

/** The empty list (kotlin.collections.EmptyList.INSTANCE). */
object EmptyValue {
    @JvmField val INSTANCE: List<Nothing> = emptyList()
}
