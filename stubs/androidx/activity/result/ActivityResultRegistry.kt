// Stands in for androidx.activity's ActivityResultRegistry of one activity: register (d, its compiled name) hands the contract and
// callback to the activity's result handling; the key names the registration.
package androidx.activity.result

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultRegistry(private val activity: ComponentActivity) {
    private val keys = HashMap<String, ActivityResultLauncher<*>>()

    fun <I, O> register(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> {
        keys.remove(key)?.unregister()
        return activity.registerForActivityResult(contract, callback).also { keys[key] = it }
    }

    fun <I, O> d(key: String, contract: ActivityResultContract<I, O>, callback: ActivityResultCallback<O>): ActivityResultLauncher<I> =
        register(key, contract, callback)
}
