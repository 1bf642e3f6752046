// Stands in for androidx.hilt.navigation.compose's hiltViewModel(): the view model of an owner, made by the activity's Hilt factory.
package androidx.hilt.navigation.compose

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/**
 * The owner must be passed here, where the library's hiltViewModel defaults it to
 * LocalViewModelStoreOwner.current.
 */
@Composable
inline fun <reified VM : ViewModel> hiltViewModel(viewModelStoreOwner: ViewModelStoreOwner, key: String? = null): VM =
    hiltViewModel(VM::class.java, viewModelStoreOwner, key, LocalContext.current)

fun <VM : ViewModel> hiltViewModel(modelClass: Class<VM>, owner: ViewModelStoreOwner, key: String?, context: Context): VM {
    val defaults = owner as? HasDefaultViewModelProviderFactory
    val delegate = defaults?.defaultViewModelProviderFactory ?: ViewModelProvider.AndroidViewModelFactory(null)
    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is ComponentActivity } as ComponentActivity?
    val factory = if (activity != null) DefaultViewModelFactories.getActivityFactory(activity, delegate) else delegate
    val provider = ViewModelProvider(owner.viewModelStore, factory, defaults?.defaultViewModelCreationExtras ?: CreationExtras.Empty)
    return if (key != null) provider[key, modelClass] else provider[modelClass]
}
