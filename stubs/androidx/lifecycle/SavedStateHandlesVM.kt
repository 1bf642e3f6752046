// Stands in for androidx.lifecycle's SavedStateHandlesVM: the view model, kept in an owner's store, that holds its saved state handles.
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras

class SavedStateHandlesVM : ViewModel() {
    val handles = LinkedHashMap<String, SavedStateHandle>()
}

/** The minified name of ViewModelStoreOwner. */
typealias D0_2 = ViewModelStoreOwner

internal val ViewModelStoreOwner.savedStateHandlesVM: SavedStateHandlesVM
    get() = ViewModelProvider(viewModelStore, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T = SavedStateHandlesVM() as T
    })["androidx.lifecycle.internal.SavedStateHandlesVM", SavedStateHandlesVM::class.java]
