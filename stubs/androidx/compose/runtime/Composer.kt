// Stands in for Compose's Composer and ComposerImpl: runs bodies once through, keeps remembered values in call order,
// and composes again only the restart scopes whose read states were written.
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

    /** The whole content's scope: its slots hold the values remembered outside any composable lambda. */
    val root = RestartScope(host, null)

    /** The slots of the scope now composing, the next one to read, and that scope. */
    private var slots = root.slots
    private var slot = 0
    internal var scope: RestartScope? = null
        private set
    private var thread: Thread? = null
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

    /**
     * Composes [scope] again where it composed last: its body runs with the groups, locals and open nodes it had
     * then, reusing its remembered values in call order, and the nodes it makes take the place of its old ones.
     */
    fun recompose(scope: RestartScope) {
        val previous = active
        active = this
        thread = Thread.currentThread()
        val oldEnd = scope.end
        UiTree.enter(root.node, scope.openNodes, scope.node, scope.start)
        groups.addAll(scope.groups)
        scope.locals?.let { providers.add(it) }
        nodes.addAll(scope.compiledNodes)
        made.addAll(scope.made)
        try {
            enter(scope)
        } finally {
            val delta = UiTree.splice(oldEnd)
            shiftAfter(scope, scope.node, delta)
            UiTree.relabel(scope.openNodes)
            groups.clear()
            providers.clear()
            nodes.clear()
            made.clear()
            active = previous
        }
    }

    /**
     * A restart scope: a composable lambda's body, the nav host's or a destination's content. Its reads of state
     * are its own, its remembered values live in a slot list of its own (it takes one slot of its parent), and
     * when nothing it read was written and it is called again with the same block and arguments, its body does
     * not run: its last nodes move to the new place and its slots stay.
     */
    fun restartScope(key: Int, block: Any?, args: Array<out Any?>, body: () -> Any?): Any? {
        val parent = scope ?: return body()
        // Its group is told by the key and the block's class, as Compose's by its call site: calls that hand over
        // the key 0 with other blocks side by side do not take each other's scope and slots.
        openGroup(31 * key + (block?.javaClass?.name?.hashCode() ?: 0))
        try {
            val held = nextSlot(RestartScope)
            val child = held as? RestartScope ?: RestartScope(host, parent).also { slots[slot - 1].value = it }
            pendingRead = false
            child.parent = parent
            parent.children.add(child)
            if (!child.invalid && child.block === block && child.result === Unit && child.args.contentEquals(args) &&
                keepsLocals(child)) {
                keep(child)
                return Unit
            }
            child.block = block
            child.args = args
            child.body = body
            child.groups = ArrayList(groups)
            child.locals = providers.lastOrNull()
            child.openNodes = UiTree.openNodes()
            child.compiledNodes = ArrayList(nodes)
            child.made = ArrayList(made)
            child.node = UiTree.current
            child.start = UiTree.position()
            return enter(child)
        } finally {
            endGroup()
        }
    }

    /** Runs [scope]'s body on its own slots; what it read before is forgotten, what it reads now is recorded. */
    private fun enter(scope: RestartScope): Any? {
        val outerSlots = slots
        val outerSlot = slot
        val outerRead = pendingRead
        val outerScope = this.scope
        val groupDepth = groups.size
        val nodeDepth = nodes.size
        val providerDepth = providers.size
        val treeDepth = UiTree.depth
        StateReaders.forget(scope)
        scope.children.clear()
        scope.localsRead.clear()
        scope.invalid = false
        scope.result = null
        slots = scope.slots
        slot = 0
        pendingRead = false
        this.scope = scope
        try {
            return scope.body!!().also { scope.result = it }
        } finally {
            forgetFrom(slot)
            while (nodes.size > nodeDepth) {
                nodes.removeAt(nodes.size - 1)
                made.removeAt(made.size - 1)
            }
            while (groups.size > groupDepth) groups.removeAt(groups.size - 1)
            while (providers.size > providerDepth) providers.removeAt(providers.size - 1)
            UiTree.truncate(treeDepth)
            scope.end = UiTree.position()
            slots = outerSlots
            slot = outerSlot
            pendingRead = outerRead
            this.scope = outerScope
        }
    }

    /**
     * Whether a clean scope may keep what it showed under the locals now provided: not if it read one that changed
     * itself. A scope inside it that read one composes again in this pass (on the locals now provided).
     */
    private fun keepsLocals(scope: RestartScope): Boolean {
        val old = scope.locals ?: emptyMap()
        val new = providers.lastOrNull() ?: emptyMap()
        val changed = (old.keys + new.keys).filter { old[it] != new[it] || old.containsKey(it) != new.containsKey(it) }
        if (changed.isEmpty()) return true
        if (changed.any { it in scope.localsRead }) return false
        fun rebase(inner: RestartScope) {
            val locals = HashMap(inner.locals ?: emptyMap())
            var stale = false
            for (key in changed) {
                // A value provided inside the scope stays; one it had from outside is the new one.
                if (locals[key] !== old[key] || locals.containsKey(key) != old.containsKey(key)) continue
                if (new.containsKey(key)) locals[key] = new[key] else locals.remove(key)
                if (key in inner.localsRead) stale = true
            }
            inner.locals = locals
            if (stale && !inner.invalid) {
                inner.invalid = true
                this.stale.add(inner)
            }
            for (child in inner.children) rebase(child)
        }
        for (child in scope.children) rebase(child)
        scope.locals = new
        return true
    }

    /** Scopes inside a kept one that read a local which changed: the pass composes them next. */
    internal val stale = ArrayList<RestartScope>()

    /** A clean scope called again: its last nodes go to the place it is called at now, its slots stay as they are. */
    private fun keep(scope: RestartScope) {
        val oldNode = scope.node
        val newStart = UiTree.position()
        val shift = newStart - scope.start
        val oldOpen = scope.openNodes.size
        val oldCompiled = scope.compiledNodes.size
        for (node in oldNode.children.subList(scope.start, scope.end).toList()) UiTree.adopt(node)
        relocate(scope, oldNode, UiTree.current, shift, oldOpen, UiTree.openNodes(), oldCompiled, ArrayList(nodes), ArrayList(made))
    }

    private fun relocate(
        scope: RestartScope, oldNode: UiNode, newNode: UiNode, shift: Int,
        oldOpen: Int, open: List<UiNode>, oldCompiled: Int, compiled: List<UiNode>, made: List<Any?>,
    ) {
        if (scope.node === oldNode) {
            scope.node = newNode
            scope.start += shift
            scope.end += shift
        }
        scope.openNodes = open + scope.openNodes.drop(oldOpen)
        scope.compiledNodes = compiled + scope.compiledNodes.drop(oldCompiled)
        scope.made = made + scope.made.drop(oldCompiled)
        for (child in scope.children) relocate(child, oldNode, newNode, shift, oldOpen, open, oldCompiled, compiled, made)
    }

    /** [scope] now has [delta] more nodes in [node]: the scopes around it and after it that write there follow. */
    private fun shiftAfter(scope: RestartScope, node: UiNode, delta: Int) {
        if (delta == 0) return
        fun shift(later: RestartScope) {
            if (later.node === node) {
                later.start += delta
                later.end += delta
            }
            for (child in later.children) shift(child)
        }
        var child = scope
        var parent = scope.parent
        while (parent != null) {
            if (parent.node === node) parent.end += delta
            val at = parent.children.indexOfFirst { it === child }
            for (later in parent.children.subList(at + 1, parent.children.size)) shift(later)
            child = parent
            parent = parent.parent
        }
    }

    /** A state was read: by the scope now composing, if it is read on the composing thread and not by an effect. */
    fun read(state: Any) {
        val reader = scope ?: return
        if (Thread.currentThread() === thread) StateReaders.read(state, reader)
    }

    /** Forgets every remembered value (the host is gone). */
    fun forgetAll() {
        slots = root.slots
        slot = 0
        forgetFrom(0)
        StateReaders.forget(root)
    }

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
        (held.value as? RestartScope)?.let { release(it) }
    }

    /** A scope left composition: its slots are forgotten, last first, and its reads dropped. */
    private fun release(scope: RestartScope) {
        scope.released = true
        StateReaders.forget(scope)
        while (scope.slots.isNotEmpty()) forget(scope.slots.removeAt(scope.slots.size - 1))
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
        if (remembered && value is RememberObserver) {
            // An effect starts as after composition: what it reads is not the scope's.
            val reader = scope
            scope = null
            try { value.onRemembered() } finally { scope = reader }
        }
    }

    // Groups: no-ops but for the key that guards the remembered values inside them. A restart group of compiled code
    // is no scope of its own: what it reads belongs to the composable lambda around it.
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

    /** Skipping never skips: each body runs (a clean restart scope is not entered at all, see [restartScope]). */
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
        scope?.localsRead?.add(key)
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

/**
 * A remembered value, the group (its path of keys) it was remembered in and, for source-style calls, its call site.
 * Only a value remembered (not a key compared by changed) hears onRemembered and onForgotten, as Compose keeps only
 * those in a RememberObserverHolder.
 */
internal class Slot(val group: Int, val site: Any?, var value: Any?, var remembered: Boolean = false)

/**
 * A place that composes again on its own (see [ComposerImpl.restartScope]): its body, the states it read, its
 * remembered values, the scopes it called, and where it composed: the groups, locals and open nodes around it and
 * the range [start, end) of [node]'s children that it made.
 */
class RestartScope internal constructor(val host: ComposeHost?, internal var parent: RestartScope?) : RecomposeScope {
    internal val slots = ArrayList<Slot>()
    internal val children = ArrayList<RestartScope>()
    internal val reads: MutableSet<Any> = java.util.Collections.newSetFromMap(java.util.IdentityHashMap())
    internal val localsRead = HashSet<CompositionLocal<*>>()
    internal var body: (() -> Any?)? = null
    internal var block: Any? = null
    internal var args: Array<out Any?>? = null
    internal var result: Any? = null
    @Volatile internal var invalid = true
    @Volatile internal var released = false
    internal var groups: List<Int> = emptyList()
    internal var locals: Map<CompositionLocal<*>, Any?>? = null
    internal var openNodes: List<UiNode> = emptyList()
    internal var compiledNodes: List<UiNode> = emptyList()
    internal var made: List<Any?> = emptyList()
    internal var node: UiNode = UiNode("Screen", null, null, null, null)
    internal var start = 0
    internal var end = 0

    internal val depth: Int get() = parent?.let { it.depth + 1 } ?: 0

    /** Something it read was written: it composes again on its host's next pass. */
    override fun invalidate() {
        host?.invalidate(this)
    }

    /** The site a scope's slot is kept under in its parent. */
    companion object
}

/** Which scopes read which state objects. */
internal object StateReaders {
    private val readers = java.util.IdentityHashMap<Any, MutableSet<RestartScope>>()

    @Synchronized
    fun read(state: Any, scope: RestartScope) {
        if (scope.reads.add(state)) {
            readers.getOrPut(state) { java.util.Collections.newSetFromMap(java.util.IdentityHashMap()) }.add(scope)
        }
    }

    @Synchronized
    fun forget(scope: RestartScope) {
        for (state in scope.reads) {
            val set = readers[state] ?: continue
            set.remove(scope)
            if (set.isEmpty()) readers.remove(state)
        }
        scope.reads.clear()
    }

    /** [state] was written: each scope that read it is invalidated. */
    fun written(state: Any) {
        val scopes = synchronized(this) { readers[state]?.toList() } ?: return
        for (scope in scopes) scope.invalidate()
    }
}
