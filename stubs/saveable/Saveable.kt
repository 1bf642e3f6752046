// Stands in for Compose's saveable state under the deobfuscated package name "saveable"; each points at androidx.compose.runtime.saveable.
package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

typealias ValueHolder = androidx.compose.runtime.saveable.SaveableHolder

/** The saveable state holder under this name; androidx.compose.runtime.saveable.SaveableStateHolder extends it. */
interface SaveableStateHolder

object Saveables {
    /** rememberSaveable(inputs, saver, key, init) of compiled code; its callers keep a state in it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberSaveable(
        inputs: Array<out Any?>,
        saver: Saver<*, *>?,
        key: String?,
        init: Function0<*>,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ): MutableState<Any?> =
        rememberSaveable(inputs, saver as Saver<Any?, Any>?, key, init as () -> Any?, composer) as MutableState<Any?>
}
