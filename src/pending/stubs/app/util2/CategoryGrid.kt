// Stands in for the R8-merged statics holder app.util2.CategoryGrid (library internals); only its datastore factory, the one member the built code calls.
package app.util2

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class CategoryGrid {
    companion object {
        @JvmStatic
        fun createDataStore(name: String, produceMigrations: Function1<Context, List<*>> = L1.a_2.b): L1.b_2 {
            val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
            return L1.b_2(name, null, produceMigrations, scope)
        }
    }
}
