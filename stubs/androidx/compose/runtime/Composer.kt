// Stands in for Compose's Composer and ComposerImpl: runs bodies once through, keeps remembered values in call order.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/** The composer every composable function gets. All its names (X.m_2, runtime.Composer...) extend this. */
interface Composer {
    val applier: Applier<*>
    val inserting: Boolean
    val skipping: Boolean
    val defaultsInvalid: Boolean
    val compositeKeyHashCode: Long
    val compositeKeyHash: Int
    val currentCompositionLocalMap: CompositionLocalMap
    val recomposeScope: RecomposeScope?

    fun startRestartGroup(key: Int): Composer
    fun endRestartGroup(): ScopeUpdateScope?
    fun startReplaceGroup(key: Int)
    fun endReplaceGroup()
    fun startReplaceableGroup(key: Int)
    fun endReplaceableGroup()
    fun startMovableGroup(key: Int, dataKey: Any?)
    fun endMovableGroup()
    fun startDefaults()
    fun endDefaults()
    fun skipToGroupEnd()
    fun skipCurrentGroup()
    fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean

    fun rememberedValue(): Any?
    fun updateRememberedValue(value: Any?)
    fun changed(value: Any?): Boolean
    fun changed(value: Boolean): Boolean
    fun changed(value: Int): Boolean
    fun changed(value: Long): Boolean
    fun changed(value: Float): Boolean
    fun changed(value: Double): Boolean
    fun changedInstance(value: Any?): Boolean

    fun startNode()
    fun startReusableNode()
    fun <T> createNode(factory: () -> T)
    fun useNode()
    fun endNode()
    fun <V, T> apply(value: V, block: T.(V) -> Unit)

    fun <T> consume(key: CompositionLocal<T>): T

    companion object {
        /** The value a slot holds before anything was remembered in it. */
        @JvmField
        val Empty: Any = X.l_2.a

        /** [Empty] as Java callers read it. */
        fun getEmpty(): Any = Empty
    }
}

/** The one composer class; its minified members are the ones compiled-style code calls. */
open class ComposerImpl(val host: ComposeHost?) : X.m_2, X.Composer, runtime.Composer, app.runtime.Composer, app.compose.Composer,
    composeruntime.Composer, composeruntime.ComposerBase, runtime.CompositionHost, composition.Composer, composestate.Composer, compose.Composer {

    constructor() : this(null)

    /**
     * A remembered value, the group (its path of keys) it was remembered in and, for source-style calls, its call site.
     * Only a value remembered (not a key compared by changed) hears onRemembered and onForgotten, as Compose keeps only
     * those in a RememberObserverHolder.
     */
    private class Slot(val group: Int, val site: Any?, var value: Any?, var remembered: Boolean = false)

    private val slots = ArrayList<Slot>()
    private var slot = 0
    /** A slot was read and may be written next; a write with no read before it takes a new slot. */
    private var pendingRead = false
    private val groups = ArrayList<Int>()
    private val nodes = ArrayList<UiNode>()
    private val made = ArrayList<Any?>()
    private val providers = ArrayList<Map<CompositionLocal<*>, Any?>>()

    /** inserting: every pass builds its nodes anew. */
    @JvmField
    var Q: Boolean = true

    /** The composite key hash of the current place. */
    @JvmField
    var R: Long = 0L

    /** Whether composition data may be read (tooling); never here. */
    @JvmField
    var A: Boolean = false

    /** Runs [content] as one pass, reusing remembered values of the last pass in call order. */
    fun compose(content: () -> Unit) {
        val previous = active
        active = this
        slot = 0
        pendingRead = false
        groups.clear()
        nodes.clear()
        made.clear()
        providers.clear()
        try {
            content()
        } finally {
            while (nodes.isNotEmpty()) endNode()
            forgetFrom(slot)
            active = previous
        }
    }

    /** Forgets every remembered value (the host is gone). */
    fun forgetAll() = forgetFrom(0)

    private fun forgetFrom(index: Int) {
        while (slots.size > index) forget(slots.removeAt(slots.size - 1))
    }

    private fun groupKey(): Int = groups.lastOrNull() ?: 0

    /**
     * Opens a group. As in the real slot table a group lives inside its parent, it is told by the
     * keys of its whole path: the same group under another parent (another destination) is another group.
     */
    private fun openGroup(key: Int) {
        pendingRead = false
        groups.add(31 * groupKey() + key)
    }

    /**
     * Reads the next slot. When the calls took another way than last pass (another group, another
     * call site), a slot of this call site further on is taken and those before it are forgotten;
     * else a new slot goes in here. Slots left over at the end of the pass are forgotten.
     */
    private fun nextSlot(site: Any? = null): Any? {
        pendingRead = true
        val group = groupKey()
        if (slot < slots.size) {
            val held = slots[slot]
            if (held.group == group && held.site == site) {
                slot++
                return held.value
            }
            if (site != null) {
                for (ahead in slot + 1 until slots.size) {
                    val later = slots[ahead]
                    if (later.group == group && later.site == site) {
                        repeat(ahead - slot) { forget(slots.removeAt(slot)) }
                        slot++
                        return later.value
                    }
                }
            }
        }
        slots.add(slot, Slot(group, site, Composer.Empty))
        slot++
        return Composer.Empty
    }

    private fun forget(held: Slot) {
        if (held.remembered) (held.value as? RememberObserver)?.onForgotten()
    }

    /** remember of source-style code: the slot of [site] (its calculation's class) keeps the value. */
    @Suppress("UNCHECKED_CAST")
    fun <T> rememberAt(site: Any, invalid: Boolean, calculation: () -> T): T {
        val held = nextSlot(site)
        if (invalid || held === Composer.Empty) {
            val value = calculation()
            setSlot(value)
            return value
        }
        pendingRead = false
        return held as T
    }

    /** changed of source-style code, in a slot of [site]. */
    fun changedAt(site: Any, value: Any?): Boolean {
        val held = nextSlot(site)
        pendingRead = false
        if (held !== Composer.Empty && held == value) return false
        slots[slot - 1].value = value
        return true
    }

    private fun setSlot(value: Any?, remembered: Boolean = true) {
        if (!pendingRead) nextSlot()
        pendingRead = false
        val held = slots[slot - 1]
        val old = held.value
        val wasRemembered = held.remembered
        held.value = value
        held.remembered = remembered
        if (old === value && wasRemembered == remembered) return
        if (wasRemembered && old is RememberObserver) old.onForgotten()
        if (remembered && value is RememberObserver) value.onRemembered()
    }

    // Groups: no-ops but for the key that guards the remembered values inside them.
    override fun startRestartGroup(key: Int): ComposerImpl {
        openGroup(key)
        return this
    }

    override fun endRestartGroup(): RecomposeScopeImpl? {
        endGroup()
        return RecomposeScopeImpl(this)
    }

    private fun endGroup() {
        pendingRead = false
        if (groups.isNotEmpty()) groups.removeAt(groups.size - 1)
    }

    override fun startReplaceGroup(key: Int) = openGroup(key)

    override fun endReplaceGroup() = endGroup()
    override fun startReplaceableGroup(key: Int) = startReplaceGroup(key)
    override fun endReplaceableGroup() = endGroup()
    override fun startMovableGroup(key: Int, dataKey: Any?) = startReplaceGroup(key)
    override fun endMovableGroup() = endGroup()
    override fun startDefaults() {}
    override fun endDefaults() {}

    /** Skipping never skips: each body runs. */
    override fun skipToGroupEnd() {}
    override fun skipCurrentGroup() {}
    override fun shouldExecute(parametersChanged: Boolean, flags: Int): Boolean = true
    override val skipping: Boolean get() = false
    override val defaultsInvalid: Boolean get() = true
    override val inserting: Boolean get() = Q
    override val compositeKeyHashCode: Long get() = R
    override val compositeKeyHash: Int get() = R.hashCode()
    override val recomposeScope: RecomposeScope? get() = RecomposeScopeImpl(this)

    override fun rememberedValue(): Any? = nextSlot()
    override fun updateRememberedValue(value: Any?) = setSlot(value)

    override fun changed(value: Any?): Boolean {
        val held = nextSlot()
        if (held !== Composer.Empty && held == value) return false
        setSlot(value, remembered = false)
        return true
    }

    override fun changed(value: Boolean): Boolean = changed(value as Any?)
    override fun changed(value: Int): Boolean = changed(value as Any?)
    override fun changed(value: Long): Boolean = changed(value as Any?)
    override fun changed(value: Float): Boolean = changed(value as Any?)
    override fun changed(value: Double): Boolean = changed(value as Any?)

    override fun changedInstance(value: Any?): Boolean {
        val held = nextSlot()
        if (held === value) return false
        setSlot(value, remembered = false)
        return true
    }

    // Nodes: each node of compiled-style code opens a UiNode that its updaters fill in.
    override val applier: Applier<*> = UiApplier

    override fun startNode() = openGroup(NODE_KEY)

    override fun startReusableNode() = startNode()

    override fun <T> createNode(factory: () -> T) {
        // A factory may open its UiNode itself; else the composer opens one for it.
        val instance = factory()
        nodes.add(instance as? UiNode ?: UiTree.open("Layout"))
        made.add(if (instance is UiNode || instance == Unit) null else instance)
    }

    override fun useNode() {
        nodes.add(UiTree.open("Layout"))
        made.add(null)
    }

    override fun endNode() {
        if (nodes.isNotEmpty()) {
            nodes.removeAt(nodes.size - 1)
            made.removeAt(made.size - 1)
            UiTree.close()
        }
        endGroup()
    }

    /** The UiNode now being built, or the tree's open node. */
    val node: UiNode get() = nodes.lastOrNull() ?: UiTree.current

    /** Updaters get the object the node factory made, or the UiNode when it made none. */
    @Suppress("UNCHECKED_CAST")
    override fun <V, T> apply(value: V, block: T.(V) -> Unit) {
        pendingRead = false
        (block as Any?.(V) -> Unit).invoke(made.lastOrNull() ?: node, value)
    }

    // Composition locals.
    override val currentCompositionLocalMap: CompositionLocalMap
        get() = CompositionLocalMap(providers.lastOrNull() ?: emptyMap())

    @Suppress("UNCHECKED_CAST")
    override fun <T> consume(key: CompositionLocal<T>): T {
        for (i in providers.indices.reversed()) {
            val map = providers[i]
            if (map.containsKey(key)) return map[key] as T
        }
        return key.defaultValue()
    }

    fun startProviders(values: Array<out ProvidedValue<*>>) {
        val map = HashMap(providers.lastOrNull() ?: emptyMap())
        for (provided in values) map[provided.compositionLocal] = provided.value
        providers.add(map)
    }

    fun startProvider(value: ProvidedValue<*>) = startProviders(arrayOf(value))

    fun endProviders() {
        if (providers.isNotEmpty()) providers.removeAt(providers.size - 1)
    }

    fun endProvider() = endProviders()

    /** The scope the host keeps for effects of this composition. */
    val effectScope: CoroutineScope get() = host?.scope ?: detachedScope

    /** The coroutine context effects of this composition run in. */
    val P: kotlin.coroutines.CoroutineContext get() = effectScope.coroutineContext

    // Minified names of the members above, as compiled-style code calls them.
    fun f0(key: Int): ComposerImpl = startRestartGroup(key)
    fun v(): RecomposeScopeImpl? = endRestartGroup()
    fun h0(key: Int) = startReplaceGroup(key)
    fun g0(key: Int) = startReplaceableGroup(key)
    fun r(isNode: Boolean) = if (isNode) endNode() else endGroup()
    fun W(flags: Int, parametersChanged: Boolean): Boolean = shouldExecute(parametersChanged, flags)
    fun Z() = skipToGroupEnd()
    fun I(): Boolean = skipping
    fun F(): Boolean = defaultsInvalid
    fun b0() = startDefaults()
    fun s() = endDefaults()
    fun T(): Any? = rememberedValue()
    fun q0(value: Any?) = updateRememberedValue(value)
    fun g(value: Any?): Boolean = changed(value)
    fun i(value: Any?): Boolean = changedInstance(value)
    fun e(value: Int): Boolean = changed(value)
    fun h(value: Boolean): Boolean = changed(value)
    fun f(value: Long): Boolean = changed(value)
    fun d(value: Float): Boolean = changed(value)
    fun B(): Applier<*>? = applier
    fun j0() = startNode()
    fun <T> l(factory: () -> T) = createNode(factory)
    fun t0() = useNode()
    fun m(): CompositionLocalMap = currentCompositionLocalMap
    fun <T> k(key: CompositionLocal<T>): T = consume(key)
    fun k(key: runtime.CompositionLocalKey): Any? = consume(key as CompositionLocal<*>)
    fun c(value: Any?, block: Function2<*, *, *>) = X.b_2.C(this, value, block)

    // Internals some callers reach: this composer keeps no slot table, change list or reader of
    // its own, so these hold what callers put in them and the table has no groups.
    @JvmField
    val K = ChangeListWriter()

    @JvmField
    var E: SlotReader? = null

    var m: Any? = null
    var t: Any? = null

    @JvmField
    val a_4 = SlotTable()

    /** The tooling data of this composition: none is recorded. */
    fun M(): List<Any?> = emptyList()

    companion object {
        private const val NODE_KEY = 125
        private val detachedScope = CoroutineScope(kotlinx.coroutines.SupervisorJob() + kotlinx.coroutines.Dispatchers.Unconfined)

        /** The composer of the pass now running. */
        @JvmStatic
        var active: ComposerImpl? = null
            internal set
    }
}

/** The composer of the running pass; outside any pass, a composer of its own. */
val currentComposer: ComposerImpl
    get() = ComposerImpl.active ?: ComposerImpl(null).also { ComposerImpl.active = it }

/** Remembers the result of [block] in the next slot unless [invalid] or nothing is held there yet. */
@Suppress("UNCHECKED_CAST")
inline fun <T> Composer.cache(invalid: Boolean, block: () -> T): T {
    val held = rememberedValue()
    if (invalid || held === Composer.Empty) {
        val value = block()
        updateRememberedValue(value)
        return value
    }
    return held as T
}
