// Stands in for Hilt navigation-compose's createHiltViewModelFactory under the name di.ViewModelFactories; see hiltFactoryFor.
package di

import androidx.compose.runtime.Composer

object ViewModelFactories {
    @JvmStatic fun forEntry(owner: androidx.lifecycle.ViewModelStoreOwner?, composer: Composer) = hiltFactoryFor(owner, composer)
}
