// Stands in for Compose runtime's small types: annotations, appliers, recompose scopes, remember observers, updaters.
package androidx.compose.runtime

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.TYPE_PARAMETER, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class Composable

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class Immutable

@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.BINARY)
annotation class Stable

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.BINARY)
annotation class ReadOnlyComposable

/** Where nodes go; here the tree of [UiTree]. */
interface Applier<N> {
    val current: N
}

object UiApplier : Applier<UiNode> {
    override val current: UiNode get() = UiTree.current
}

/** A place in composition that can be asked to compose again. */
interface RecomposeScope {
    fun invalidate()
}

interface ScopeUpdateScope {
    fun updateScope(block: (Composer, Int) -> Unit)
}

/**
 * The scope a restart group ends with. Its restart lambda ([d]) is kept but never needed: a compiled restart
 * group composes again with the restart scope (composable lambda) it is in, which [invalidate] invalidates.
 */
class RecomposeScopeImpl(val composer: ComposerImpl?) : RecomposeScope, ScopeUpdateScope {
    @JvmField
    var d: Function2<*, *, *>? = null

    private val scope: RestartScope? = composer?.scope

    var restart: Function2<*, *, *>?
        get() = d
        set(value) {
            d = value
        }

    override fun invalidate() {
        if (scope != null) scope.invalidate() else (composer?.host ?: ComposeHost.current)?.invalidate()
    }

    override fun updateScope(block: (Composer, Int) -> Unit) {
        d = block
    }

    /** The scope leaves composition: its restart lambda is dropped. */
    fun release() {
        d = null
    }
}

/** Told when a node is reused, deactivated or released. */
interface ComposeNodeLifecycleCallback {
    fun onReuse()
    fun onDeactivate()
    fun onRelease()
}

/** Told when a remembered value comes into composition and when it leaves it. */
interface RememberObserver {
    fun onRemembered()
    fun onForgotten()
    fun onAbandoned() {}
}

/** Sets a value on the node being built, through its composer. */
@JvmInline
value class Updater<T>(val composer: Composer) {
    fun <V> set(value: V, block: T.(V) -> Unit) = composer.apply(value, block)

    fun <V> update(value: V, block: T.(V) -> Unit) = composer.apply(value, block)
}

/** Compiled code calls this where a node is built under a composer with no applier. */
fun invalidApplier(): Nothing = error("Invalid applier")

fun composeRuntimeError(message: String): Nothing = throw IllegalStateException("Compose Runtime internal error. $message")

object RecomposeScopeImplKt {
    private const val LOW_BITS = 0x12492492
    private const val HIGH_BITS = LOW_BITS shl 1
    private const val OTHER_BITS = (LOW_BITS or HIGH_BITS).inv()

    /** Turns the changed flags of a call into those its restart passes: "same" becomes "uncertain". */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and LOW_BITS
        val highBits = flags and HIGH_BITS
        return (flags and OTHER_BITS) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}
