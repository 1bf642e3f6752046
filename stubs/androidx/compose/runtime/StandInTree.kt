// Stands in for the Compose renderer: the tree of what a screen shows, and the host that composes it.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** One recorded thing on screen: a container (children) or a leaf (text, image, field, button...). */
class UiNode(
    var kind: String,
    var label: String?,
    var value: Any?,
    var onClick: (() -> Unit)?,
    var onValueChange: ((Any?) -> Unit)?,
    val children: MutableList<UiNode> = mutableListOf(),
) {
    /** How its label was taken from inside it, when it was; a scope composed again inside it takes it again. */
    var derive: ((UiNode) -> String?)? = null
}

/**
 * The tree the composition writes. Containers open and close a node, leaves add one. A node with a
 * click or change handler and no label takes the first text inside it as its label when it closes, else
 * (a field aside) the name of the first icon or image inside it.
 * A scope composing again writes into the nodes that were open around it; what it adds to the node it
 * wrote into is held apart and takes the place of its old nodes there at the end ([splice]).
 */
object UiTree {
    private val stack = ArrayList<UiNode>()
    private var top = UiNode("Screen", null, null, null, null)
    val root: UiNode get() = top
    private var into: UiNode? = null
    private var base = 0
    private val added = ArrayList<UiNode>()

    /** A scope composes again in [root], with [open] around it, its nodes going to [node] from index [start] on. */
    internal fun enter(root: UiNode, open: List<UiNode>, node: UiNode, start: Int) {
        top = root
        stack.clear()
        stack.addAll(open)
        into = node
        base = start
        added.clear()
    }

    /** Puts the nodes added in place of the old ones before [end]; gives how many more there are now. */
    internal fun splice(end: Int): Int {
        val node = into ?: return 0
        val old = node.children.subList(base, end)
        val delta = added.size - old.size
        old.clear()
        node.children.addAll(base, added)
        added.clear()
        into = null
        return delta
    }

    /** The labels taken from inside [open] nodes are taken again. */
    internal fun relabel(open: List<UiNode>) {
        for (node in open.asReversed()) node.derive?.let { node.label = it(node) }
    }

    /** Where the next node goes in the node now open. */
    internal fun position(): Int = if (current === into) base + added.size else current.children.size

    internal val depth: Int get() = stack.size

    internal fun openNodes(): List<UiNode> = ArrayList(stack)

    /** Closes what is left open beyond [depth]. */
    internal fun truncate(depth: Int) {
        while (stack.size > depth) close()
    }

    /** Puts a node that a clean scope made before at the next place. */
    internal fun adopt(node: UiNode) = add(node)

    private fun add(node: UiNode) {
        val parent = stack.lastOrNull() ?: top
        if (parent === into) added.add(node) else parent.children.add(node)
    }

    fun open(
        kind: String,
        label: String? = null,
        value: Any? = null,
        onClick: (() -> Unit)? = null,
        onValueChange: ((Any?) -> Unit)? = null,
    ): UiNode {
        val node = leaf(kind, label, value, onClick, onValueChange)
        stack.add(node)
        return node
    }

    fun close() {
        if (stack.isEmpty()) return
        val node = stack.removeAt(stack.size - 1)
        if (node.label == null && (node.onClick != null || node.onValueChange != null)) {
            node.derive = ::name
            node.label = name(node)
        }
    }

    fun leaf(
        kind: String,
        label: String? = null,
        value: Any? = null,
        onClick: (() -> Unit)? = null,
        onValueChange: ((Any?) -> Unit)? = null,
    ): UiNode {
        val node = UiNode(kind, label, value, onClick, onValueChange)
        add(node)
        return node
    }

    /** The node now open, or the root. */
    val current: UiNode get() = stack.lastOrNull() ?: top

    fun find(label: String, test: (UiNode) -> Boolean): UiNode? = find(top, label, test)

    fun find(root: UiNode, label: String, test: (UiNode) -> Boolean): UiNode? = findAll(root, label, test).firstOrNull()

    /**
     * The nodes passing [test] that the screen shows with [label], in order: by their label, or with no label of their
     * own, an icon or image by its name, another (a field, a checkbox) by the text in its place in the nearest node
     * around it that holds text (its row, or a form's labels over its fields): the nth such control there the nth text.
     */
    fun findAll(root: UiNode, label: String, test: (UiNode) -> Boolean): List<UiNode> {
        val found = ArrayList<UiNode>()
        val around = ArrayList<UiNode>()
        fun shown(node: UiNode): String? {
            for (row in around.asReversed()) {
                val texts = ArrayList<String>()
                val controls = ArrayList<UiNode>()
                fun collect(n: UiNode) {
                    if (n.kind == "Text") n.label?.let { texts.add(it) }
                    else if (n.onClick == null && n.onValueChange == null) n.children.forEach(::collect)
                    else if (n.label == null) controls.add(n)
                }
                row.children.forEach(::collect)
                if (texts.isNotEmpty()) return texts.getOrElse(controls.indexOf(node)) { texts[0] }
            }
            return null
        }
        fun walk(node: UiNode) {
            if (test(node) && label == (node.label ?: if (node.kind == "Icon" || node.kind == "Image") node.value as? String
                    else shown(node))) found.add(node)
            around.add(node)
            for (child in node.children) walk(child)
            around.removeAt(around.size - 1)
        }
        walk(root)
        return found
    }

    fun render(): String = render(top)

    fun render(root: UiNode): String {
        val out = StringBuilder()
        fun line(node: UiNode, depth: Int) {
            val empty = node.label == null && node.value == null && node.onClick == null &&
                node.onValueChange == null && node.children.isEmpty()
            if (empty && node.kind == "Layout") return
            out.append("  ".repeat(depth)).append(node.kind)
            node.label?.let { out.append(" \"").append(it).append('"') }
            node.value?.let { out.append(" = ").append(it) }
            if (node.onClick != null) out.append(" [click]")
            if (node.onValueChange != null) out.append(" [edit]")
            out.append('\n')
            for (child in node.children) line(child, depth + 1)
        }
        line(root, 0)
        return out.toString()
    }

    private fun name(node: UiNode): String? = firstText(node) ?: if (node.kind == "TextField") null else firstImage(node)

    private fun firstImage(node: UiNode): String? {
        for (child in node.children) {
            if (child.kind == "Icon" || child.kind == "Image") return child.label?.ifEmpty { null } ?: child.value as? String
            firstImage(child)?.let { return it }
        }
        return null
    }

    private fun firstText(node: UiNode): String? {
        for (child in node.children) {
            if (child.kind == "Text" && child.label != null) return child.label
            firstText(child)?.let { return it }
        }
        return null
    }
}

/**
 * Composes [content] into [UiTree] with a composer that keeps its remembered values between passes.
 * The first pass composes everything; later passes compose again only the restart scopes that read a
 * state written since (outermost first), and a scope keeps its nodes and remembered values until then.
 * A click or a typed value runs the recorded handler and composes what it invalidated; a state written
 * outside composition composes again on the host's dispatcher while the host is current (else once it
 * is current again), one written in it right after the pass.
 */
class ComposeHost(val content: () -> Unit) {
    val composer = ComposerImpl(this)
    val dispatcher: CoroutineContext = mainDispatcher()
    val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var composing = false
    @Volatile private var writtenWhileComposing = false
    private var extraPass = false
    private val invalid = LinkedHashSet<RestartScope>()
    private var composed = false

    /** What this host showed after its last pass. */
    val tree: UiNode get() = composer.root.node
    private var pending = false
    var disposed = false
        private set

    init {
        composer.root.body = content
        invalid.add(composer.root)
        current = this
    }

    fun compose() {
        if (disposed) return
        currentHost = this
        pending = false
        composing = true
        writtenWhileComposing = false
        try {
            val due = ArrayList(synchronized(invalid) { invalid.toList().also { invalid.clear() } }.sortedBy { it.depth })
            var next = 0
            while (next < due.size) {
                val scope = due[next++]
                if (scope.invalid && !scope.released) composer.recompose(scope)
                // Scopes that read a local provided anew around a kept scope compose in this pass too.
                due.addAll(next, composer.stale.sortedBy { it.depth })
                composer.stale.clear()
            }
        } finally {
            composing = false
            composed = true
        }
        // A state written while composing (a screen's own event) is shown by one more pass, not by a chain of them.
        if (writtenWhileComposing && !extraPass) {
            extraPass = true
            try { compose() } finally { extraPass = false }
        }
    }

    /** A state that [scope] read was written: compose it again soon; written while composing, once more after this pass. */
    fun invalidate(scope: RestartScope) {
        if (disposed || scope.released) return
        synchronized(invalid) {
            scope.invalid = true
            invalid.add(scope)
        }
        if (composing) writtenWhileComposing = true else if (currentHost === this) schedule()
    }

    /** Runs the click handler of the node with this label (first text inside it for containers); `LABEL#2` is the second. */
    fun click(label: String): Boolean {
        val node = pick(label) { it.onClick != null } ?: return false
        node.onClick!!.invoke()
        compose()
        return true
    }

    fun type(label: String, value: String): Boolean {
        val node = pick(label) { it.onValueChange != null } ?: return false
        node.onValueChange!!.invoke(value)
        compose()
        return true
    }

    /** The node with [label], or the nth such node for `LABEL#n`. */
    private fun pick(label: String, test: (UiNode) -> Boolean): UiNode? {
        UiTree.find(tree, label, test)?.let { return it }
        val nth = Regex("(.*)#(\\d+)").matchEntire(label) ?: return null
        return UiTree.findAll(tree, nth.groupValues[1], test).getOrNull(nth.groupValues[2].toInt() - 1)
    }

    fun render(): String = UiTree.render(tree)

    /** The whole content is to compose again: soon, unless this comes from composition itself. */
    fun invalidate() {
        synchronized(invalid) {
            composer.root.invalid = true
            invalid.add(composer.root)
        }
        schedule()
    }

    private fun schedule() {
        if (composing || pending || disposed || !composed) return
        pending = true
        (dispatcher as CoroutineDispatcher).dispatch(dispatcher, Runnable { if (pending) compose() })
    }

    fun dispose() {
        disposed = true
        composer.forgetAll()
        scope.cancel()
        if (currentHost === this) currentHost = null
    }

    companion object {
        @Volatile private var currentHost: ComposeHost? = null

        /** The host of the resumed screen; one that becomes current composes what was invalidated meanwhile. */
        @JvmStatic
        var current: ComposeHost?
            get() = currentHost
            set(value) {
                currentHost = value
                if (value != null && synchronized(value.invalid) { value.invalid.isNotEmpty() }) value.schedule()
            }

        private fun mainDispatcher(): CoroutineDispatcher = try {
            val looper = android.os.Looper.getMainLooper()
            if (looper == null) TrampolineDispatcher() else LooperDispatcher(android.os.Handler(looper))
        } catch (e: Throwable) {
            TrampolineDispatcher()
        }
    }
}

/** Without a main looper: runs each task at once on the calling thread, one after another. */
internal class TrampolineDispatcher : CoroutineDispatcher() {
    private val queue = ArrayDeque<Runnable>()
    private var running = false

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        synchronized(queue) {
            queue.addLast(block)
            if (running) return
            running = true
        }
        while (true) {
            val next = synchronized(queue) {
                queue.removeFirstOrNull() ?: run {
                    running = false
                    null
                }
            } ?: return
            next.run()
        }
    }
}

/** Runs coroutines on the main looper, as Compose's frame clock does. */
internal class LooperDispatcher(private val handler: android.os.Handler) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        android.os.Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}
