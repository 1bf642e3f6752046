// Stands in for Compose runtime's slot table, reader, writer, anchors and change list; the stand-in composer keeps its slots elsewhere, so the table is empty.
package androidx.compose.runtime

import androidx.compose.runtime.changelist.ChangeList

/** A table of groups (five ints each: key, info, parent, size, data anchor) and slots. */
class SlotTable {
    @JvmField
    var groups = IntArray(0)

    /** Number of groups. */
    @JvmField
    var b = 0

    @JvmField
    var slots = arrayOfNulls<Any?>(0)

    /** Opens a reader over this table. */
    fun i(): SlotReader = SlotReader(this)
}

class SlotReader(val table: SlotTable) {
    /** The group fields. */
    @JvmField
    val b: IntArray = table.groups

    /** Number of groups. */
    @JvmField
    val c: Int = table.b

    /** Number of slots. */
    @JvmField
    val e: Int = table.slots.size

    /** Whether the group is a node group (bit 30 of its info). */
    fun l(group: Int): Boolean = b[group * 5 + 1] and (1 shl 30) != 0

    /** The node of a node group: its first slot. */
    fun n(group: Int): Any? = if (l(group)) table.slots[b[group * 5 + 4]] else null

    /** The slot at [slot] of [group]. */
    fun h(group: Int, slot: Int): Any? = table.slots[b[group * 5 + 4] + slot]

    /** Closes the reader. */
    fun c() {}
}

class Anchor(var location: Int)

class SlotWriter(val table: SlotTable) {
    var currentGroup = 0
        private set

    fun advanceBy(amount: Int) {
        currentGroup += amount
    }

    fun anchorIndex(anchor: Anchor): Int = anchor.location
}

class MovableContentStateReference

/** Where the composer writes its changes: the list now in use. */
class ChangeListWriter {
    var changeList: ChangeList = ChangeList()
    var implicitRootStart = true
}
