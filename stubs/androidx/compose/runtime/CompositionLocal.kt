// Stands in for Compose's composition locals: values provided down the composition, read by consume.
package androidx.compose.runtime

abstract class CompositionLocal<T>(private val defaultFactory: () -> T) : runtime.CompositionLocalKey, runtime.CompositionLocalRef {
    fun defaultValue(): T = defaultFactory()

    val current: T get() = currentComposer.consume(this)
}

open class ProvidableCompositionLocal<T>(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    /**
     * Same as provides in this stub, whereas Compose applies providesDefault only where no value
     * is already provided above.
     */
    infix fun providesDefault(value: T): ProvidedValue<T> = ProvidedValue(this, value)

    /** provides, under its minified name. */
    @Suppress("UNCHECKED_CAST")
    fun a(value: Any?): ProvidedValue<T> = provides(value as T)
}

class ProvidedValue<T>(val compositionLocal: CompositionLocal<T>, val value: T)

/** The locals in force at one place of composition. */
class CompositionLocalMap(val values: Map<CompositionLocal<*>, Any?>) {
    @Suppress("UNCHECKED_CAST")
    operator fun <T> get(key: CompositionLocal<T>): T =
        if (values.containsKey(key)) values[key] as T else key.defaultValue()
}

/**
 * The policy is ignored here; Compose uses it to decide which changes recompose the readers.
 */
fun <T> compositionLocalOf(policy: SnapshotMutationPolicy<T> = structuralEqualityPolicy(), defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    ProvidableCompositionLocal(defaultFactory)

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: () -> Unit) {
    val composer = currentComposer
    composer.startProviders(values)
    try {
        content()
    } finally {
        composer.endProviders()
    }
}

fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: (Composer, Int) -> Unit, composer: Composer, changed: Int) {
    val impl = composer as ComposerImpl
    impl.startProviders(values)
    try {
        content(composer, (changed shr 3) and 0xe)
    } finally {
        impl.endProviders()
    }
}
