// Stands in for androidx.collection's ScatterSet under its minified name w.J_2: an open-addressing set whose metadata words (a)
// hold one byte per slot (below 0x80 for a full slot, 0x80 empty, 0xFE deleted, 0xFF the end mark) over its elements (b).
package w

class J_2(initialCapacity: Int = 6) {
    @JvmField var a: LongArray = LongArray(0)
    @JvmField var b: Array<Any?> = arrayOfNulls(0)

    init {
        allocate(maxOf(initialCapacity, 6))
    }

    private fun allocate(capacity: Int) {
        val slots = Integer.highestOneBit(capacity * 2 - 1).coerceAtLeast(8)
        b = arrayOfNulls(slots)
        // One word per eight slots plus the word holding the end mark.
        a = LongArray(slots / 8 + 1) { EMPTY_WORD }
        a[a.size - 1] = (EMPTY_WORD and 0xffL.inv()) or 0xffL
    }

    /** Adds [element]; false when it is already in. */
    fun add(element: Any?): Boolean {
        var free = -1
        for (slot in b.indices) {
            val tag = tagAt(slot)
            if (tag < 0x80 && b[slot] == element) return false
            if (tag >= 0x80 && free < 0) free = slot
        }
        if (free < 0) {
            val old = b.copyOf()
            val full = old.indices.filter { tagAt(it) < 0x80 }.map { old[it] }
            allocate(b.size * 2)
            full.forEach { add(it) }
            return add(element)
        }
        b[free] = element
        setTag(free, ((element?.hashCode() ?: 0) and 0x7f).toLong())
        return true
    }

    private fun tagAt(slot: Int): Int = ((a[slot shr 3] ushr ((slot and 7) shl 3)) and 0xffL).toInt()

    private fun setTag(slot: Int, tag: Long) {
        val shift = (slot and 7) shl 3
        a[slot shr 3] = (a[slot shr 3] and (0xffL shl shift).inv()) or (tag shl shift)
    }

    private companion object {
        const val EMPTY_WORD = -0x7f7f7f7f7f7f7f80L
    }
}
