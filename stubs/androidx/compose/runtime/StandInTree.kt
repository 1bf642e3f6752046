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
)

/**
 * The tree the composition writes. Containers open and close a node, leaves add one. A node with a
 * click or change handler and no label takes the first text inside it as its label when it closes.
 */
object UiTree {
    private val stack = ArrayList<UiNode>()
    private var top = UiNode("Screen", null, null, null, null)
    val root: UiNode get() = top

    fun reset() {
        top = UiNode("Screen", null, null, null, null)
        stack.clear()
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
            node.label = firstText(node)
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
        (stack.lastOrNull() ?: top).children.add(node)
        return node
    }

    /** The node now open, or the root. */
    val current: UiNode get() = stack.lastOrNull() ?: top

    fun find(label: String, test: (UiNode) -> Boolean): UiNode? = find(top, label, test)

    fun find(root: UiNode, label: String, test: (UiNode) -> Boolean): UiNode? {
        fun walk(node: UiNode): UiNode? {
            if (node.label == label && test(node)) return node
            for (child in node.children) walk(child)?.let { return it }
            return null
        }
        return walk(root)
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
 * A click or a typed value runs the recorded handler and composes again; a state written outside
 * composition composes again on the host's dispatcher, one written in it right after the pass.
 */
class ComposeHost(val content: () -> Unit) {
    val composer = ComposerImpl(this)
    val dispatcher: CoroutineContext = mainDispatcher()
    val scope = CoroutineScope(SupervisorJob() + dispatcher)
    private var composing = false
    @Volatile private var writtenWhileComposing = false
    private var extraPass = false

    /** What this host showed after its last pass. */
    var tree: UiNode = UiNode("Screen", null, null, null, null)
        private set
    private var pending = false
    var disposed = false
        private set

    init {
        current = this
    }

    fun compose() {
        if (disposed) return
        current = this
        pending = false
        composing = true
        writtenWhileComposing = false
        UiTree.reset()
        try {
            composer.compose(content)
        } finally {
            composing = false
            tree = UiTree.root
        }
        // A state written while composing (a screen's own event) is shown by one more pass, not by a chain of them.
        if (writtenWhileComposing && !extraPass) {
            extraPass = true
            try { compose() } finally { extraPass = false }
        }
    }

    /** A state was written: compose again soon; written while composing, once more after this pass. */
    fun written() {
        if (composing) writtenWhileComposing = true else invalidate()
    }

    /** Runs the click handler of the node with this label (first text inside it for containers). */
    fun click(label: String): Boolean {
        val node = UiTree.find(tree, label) { it.onClick != null } ?: return false
        node.onClick!!.invoke()
        compose()
        return true
    }

    fun type(label: String, value: String): Boolean {
        val node = UiTree.find(tree, label) { it.onValueChange != null } ?: return false
        node.onValueChange!!.invoke(value)
        compose()
        return true
    }

    fun render(): String = UiTree.render(tree)

    /** A state changed: compose again soon, unless this write came from composition itself. */
    fun invalidate() {
        if (composing || pending || disposed) return
        pending = true
        (dispatcher as CoroutineDispatcher).dispatch(dispatcher, Runnable { if (pending) compose() })
    }

    fun dispose() {
        disposed = true
        composer.forgetAll()
        scope.cancel()
        if (current === this) current = null
    }

    companion object {
        @JvmStatic
        var current: ComposeHost? = null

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
