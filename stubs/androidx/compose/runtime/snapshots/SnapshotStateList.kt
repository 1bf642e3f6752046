// Stands in for Compose's SnapshotStateList: a list whose writes make the scopes that read it compose again.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.StateWrites

/** The one state list class; h0.o_2, its minified name, extends it. */
open class SnapshotStateList<T> : MutableList<T> {
    private val items = java.util.Collections.synchronizedList(ArrayList<T>())

    private inline fun <R> write(block: () -> R): R = block().also { StateWrites.written(this) }

    /** A read in composition: the scope reading it composes again when the list changes. */
    private inline fun <R> read(block: () -> R): R {
        androidx.compose.runtime.ComposerImpl.active?.read(this)
        return block()
    }

    override val size: Int get() = read { items.size }
    override fun contains(element: T) = read { items.contains(element) }
    override fun containsAll(elements: Collection<T>) = read { items.containsAll(elements) }
    override fun get(index: Int): T = read { items[index] }
    override fun indexOf(element: T) = read { items.indexOf(element) }
    override fun isEmpty() = read { items.isEmpty() }
    override fun iterator(): MutableIterator<T> = listIterator()
    override fun lastIndexOf(element: T) = read { items.lastIndexOf(element) }
    override fun listIterator(): MutableListIterator<T> = listIterator(0)
    /**
     * Unlike Compose's iterator, which allows remove, set and add and writes them back to the
     * list, this stub iterates over a copy and throws on each of them.
     */
    override fun listIterator(index: Int): MutableListIterator<T> = read { ArrayList(items) }.listIterator(index).let { copy ->
        object : MutableListIterator<T> by copy {
            override fun remove() = throw UnsupportedOperationException("SnapshotStateList iterators are read-only")
            override fun set(element: T) = throw UnsupportedOperationException("SnapshotStateList iterators are read-only")
            override fun add(element: T) = throw UnsupportedOperationException("SnapshotStateList iterators are read-only")
        }
    }
    /**
     * Compose returns a sub-list view that writes through to the list, but this stub returns a
     * copy, so writes to it never reach this list.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> = read { ArrayList(items.subList(fromIndex, toIndex)) }
    override fun add(element: T) = write { items.add(element) }
    override fun add(index: Int, element: T) = write { items.add(index, element) }
    override fun addAll(index: Int, elements: Collection<T>) = write { items.addAll(index, elements) }
    override fun addAll(elements: Collection<T>) = write { items.addAll(elements) }
    override fun clear() = write { items.clear() }
    override fun remove(element: T) = write { items.remove(element) }
    override fun removeAll(elements: Collection<T>) = write { items.removeAll(elements) }
    override fun removeAt(index: Int): T = write { items.removeAt(index) }
    override fun retainAll(elements: Collection<T>) = write { items.retainAll(elements) }
    override fun set(index: Int, element: T): T = write { items.set(index, element) }
    override fun toString(): String = "SnapshotStateList$items"
}
