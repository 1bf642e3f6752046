// Stands in for Compose's saveable state: rememberSaveable, savers and the registry it saves into.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.cache
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf

fun interface SaverScope {
    fun canBeSaved(value: Any): Boolean
}

interface Saver<Original, Saveable : Any> {
    fun SaverScope.save(value: Original): Saveable?
    fun restore(value: Saveable): Original?
}

/** Saves a value as itself. */
@Suppress("UNCHECKED_CAST")
fun <T> autoSaver(): Saver<T, Any> = AutoSaver as Saver<T, Any>

private object AutoSaver : Saver<Any?, Any> {
    override fun SaverScope.save(value: Any?): Any? = value
    override fun restore(value: Any): Any? = value
}

/** Where saveable values are kept across recreation of their screen. */
interface SaveableStateRegistry {
    fun canBeSaved(value: Any): Boolean
    fun consumeRestored(key: String): Any?
    fun registerProvider(key: String, valueProvider: () -> Any?): Entry
    fun performSave(): Map<String, List<Any?>>

    interface Entry {
        fun unregister()
    }
}

val LocalSaveableStateRegistry: CompositionLocal<SaveableStateRegistry?> = staticCompositionLocalOf { null }

/** Holds a rememberSaveable value, its saver and the registry entry it saves through. */
class SaveableHolder(
    var stateSaver: Saver<Any?, Any>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: Any?,
    var inputs: Array<out Any?>,
) : SaverScope, RememberObserver {
    private var entry: SaveableStateRegistry.Entry? = null

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    private fun register() {
        val registry = registry ?: return
        entry = registry.registerProvider(key) { value?.let { with(stateSaver) { save(it) } } }
    }

    override fun onRemembered() = register()

    override fun onForgotten() {
        entry?.unregister()
        entry = null
    }
}

/** Remembers [init]'s value like remember, restoring it from the registry when one holds it. */
/**
 * Remembers [init]'s value like remember, restoring it from the registry when one holds it. Calls
 * of source-style code keep their slots under [site], the class of their init.
 */
@Suppress("UNCHECKED_CAST")
fun <T> rememberSaveable(
    inputs: Array<out Any?>,
    saver: Saver<T, out Any>?,
    key: String?,
    init: () -> T,
    composer: Composer,
    site: Any? = null,
): T {
    val usedSaver = (saver ?: autoSaver<T>()) as Saver<Any?, Any>
    val registry = composer.consume(LocalSaveableStateRegistry)
    val usedKey = key ?: composer.compositeKeyHash.toString(36)
    val create = {
        val restored = registry?.consumeRestored(usedKey)?.let { usedSaver.restore(it) }
        SaveableHolder(usedSaver, registry, usedKey, restored ?: init(), inputs)
    }
    var invalid = false
    val holder = if (site != null && composer is ComposerImpl) {
        for (input in inputs) invalid = invalid or composer.changedAt(site, input)
        composer.rememberAt(site, invalid, create)
    } else {
        for (input in inputs) invalid = invalid or composer.changed(input)
        composer.cache(invalid, create)
    }
    return holder.value as T
}

fun <T : Any> rememberSaveable(vararg inputs: Any?, saver: Saver<T, out Any> = autoSaver(), key: String? = null, init: () -> T): T =
    rememberSaveable(inputs, saver, key, init, currentComposer, init.javaClass)

fun <T> rememberSaveable(inputs: Array<out Any?>, init: () -> T, composer: Composer, changed: Int): T =
    rememberSaveable(inputs, null, null, init, composer)

/** Keeps the saveable state of screens by key (for lazy items and navigation entries). */
interface SaveableStateHolder : saveable.SaveableStateHolder {
    fun SaveableStateProvider(key: Any, content: () -> Unit)
    fun removeState(key: Any)
}
