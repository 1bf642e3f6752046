// Stands in for Hilt navigation-compose's createHiltViewModelFactory under the name the account screens call it by (di.hiltFactoryFor).
package app.hilt

import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object HiltFactories {
    fun createFactory(owner: ViewModelStoreOwner?, composer: Composer): ViewModelProvider.Factory? = di.hiltFactoryFor(owner, composer)
}
