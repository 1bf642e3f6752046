// Stands in for Hilt navigation-compose's createHiltViewModelFactory, reached as di.hiltFactoryFor.
package di

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories

/** The factory that makes [owner]'s view models: the activity's Hilt factory over the owner's default one (null without an owner). */
fun hiltFactoryFor(owner: ViewModelStoreOwner?, composer: Composer): ViewModelProvider.Factory? {
    if (owner == null) return null
    val delegate = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        ?: ViewModelProvider.AndroidViewModelFactory(null)
    val context: Context = LocalContext.current
    val activity = generateSequence(context) { (it as? ContextWrapper)?.baseContext }.firstOrNull { it is ComponentActivity } as ComponentActivity?
    return if (activity != null) DefaultViewModelFactories.getActivityFactory(activity, delegate) else delegate
}
