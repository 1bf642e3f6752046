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

    /** performSave under its minified name. */
    fun c(): Map<String, List<Any?>> = performSave()

    interface Entry {
        fun unregister()
    }
}

/** A registry over what was restored, asking its providers for their values when it saves. */
class SaveableStateRegistryImpl(
    restored: Map<String, List<Any?>>?,
    private val canBeSaved: (Any) -> Boolean,
) : SaveableStateRegistry {
    private val restored = restored?.mapValues { it.value.toMutableList() }?.toMutableMap() ?: mutableMapOf()
    private val providers = mutableMapOf<String, MutableList<() -> Any?>>()

    override fun canBeSaved(value: Any): Boolean = canBeSaved.invoke(value)

    override fun consumeRestored(key: String): Any? {
        val list = restored.remove(key) ?: return null
        val value = list.removeAt(0)
        if (list.isNotEmpty()) restored[key] = list
        return value
    }

    override fun registerProvider(key: String, valueProvider: () -> Any?): SaveableStateRegistry.Entry {
        require(key.isNotBlank()) { "Registered key is empty or blank" }
        providers.getOrPut(key) { mutableListOf() }.add(valueProvider)
        return object : SaveableStateRegistry.Entry {
            override fun unregister() {
                val list = providers[key] ?: return
                list.remove(valueProvider)
                if (list.isEmpty()) providers.remove(key)
            }
        }
    }

    override fun performSave(): Map<String, List<Any?>> {
        val map = restored.toMutableMap<String, List<Any?>>()
        for ((key, list) in providers) {
            val values = list.map { it() }
            if (values.any { it != null }) map[key] = values
        }
        return map
    }
}

val LocalSaveableStateRegistry: CompositionLocal<SaveableStateRegistry?> = staticCompositionLocalOf { null }

/**
 * Holds a rememberSaveable value, its saver and the registry entry it saves through. Compiled
 * code reaches the same fields by their minified names (a saver, b registry, c key, d value,
 * e inputs, f entry; a() registers).
 */
class SaveableHolder(
    var stateSaver: Saver<Any?, Any>,
    var registry: SaveableStateRegistry?,
    var key: String,
    var value: Any?,
    var inputs: Array<out Any?>,
) : SaverScope, RememberObserver {
    var entry: SaveableStateRegistry.Entry? = null

    var a: Saver<Any?, Any> by ::stateSaver
    var b: SaveableStateRegistry? by ::registry
    var c: String by ::key
    var d: Any? by ::value
    var e: Array<out Any?> by ::inputs
    var f: SaveableStateRegistry.Entry? by ::entry

    override fun canBeSaved(value: Any): Boolean = registry?.canBeSaved(value) ?: true

    /** Registers the value with the registry, so that it is saved with it. */
    fun a() {
        val registry = registry ?: return
        entry = registry.registerProvider(key) { value?.let { with(stateSaver) { save(it) } } }
    }

    override fun onRemembered() = a()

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
