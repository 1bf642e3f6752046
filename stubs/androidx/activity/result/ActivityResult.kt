// Stands in for androidx.activity.result: ActivityResult, its callback and the launcher.
package androidx.activity.result

import android.content.Intent

class ActivityResult(val resultCode: Int, val data: Intent?) {
    override fun toString() = "ActivityResult{resultCode=$resultCode, data=$data}"
}

fun interface ActivityResultCallback<O> {
    fun onActivityResult(result: O)
}

abstract class ActivityResultLauncher<I> {
    abstract fun launch(input: I)
    /** launch(input, options: ActivityOptionsCompat?); the stand-in launches without the options. */
    open fun launch(input: I, options: Any?) = launch(input)
    /** [launch] with options, under the minified name compiled callers use. */
    fun b(input: I, options: Any?) = launch(input, options)
    /** Drops the launcher's registration. */
    open fun unregister() {}
}
