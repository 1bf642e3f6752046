// Stands in for a payment SDK lambda holder (minified as app.checkout.ContextHolder): a task kind and the context it captured.
// Kind 4 is Hilt's inner view model factory over the component extras (app.extras.FactoryExtras) that app.viewmodel.ViewModelFactory holds.
package app.checkout

import androidx.lifecycle.x0_2
import androidx.lifecycle.z0
import app.extras.FactoryExtras

class ContextHolder(@JvmField val kind: Int, @JvmField val context: Any?) {
    /** Hilt's view models need the creation extras: without them none is made. */
    fun create(modelClass: Class<*>): x0_2 =
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")

    /** The view model of [modelClass], made by the component builder that the extras carry. */
    fun create(modelClass: Class<*>, extras: app.lifecycle.CreationExtras): x0_2 {
        val builder = (context as? FactoryExtras)?.builder as? z0
            ?: throw IllegalStateException("No view model component builder for $modelClass")
        return builder.create(modelClass, extras)
    }
}
