// Stands in for Compose runtime's ScatterSetWrapper over androidx.collection's ScatterSet (invented name snapshotsets): a Set read through its slot storage.
package snapshotsets

/**
 * A ScatterSet's storage for [values]: [metadata] holds one byte per slot, eight to a Long (below 0x80: occupied,
 * 0x80: empty, 0xFF: the sentinel after the last slot); [elements] holds the value of each occupied slot.
 */
class ScatterSetBacking(values: Collection<Any?>) {
    private val capacity: Int = run { var c = 7; while (c < values.size) c = c * 2 + 1; c }
    val elements: Array<Any?> = arrayOfNulls(capacity)
    val metadata: LongArray = LongArray((capacity + 1) / 8 + 1) { -0x7f7f7f7f7f7f7f80L }

    init {
        values.forEachIndexed { slot, value ->
            elements[slot] = value
            setByte(slot, ((value?.hashCode() ?: 0) and 0x7f).toLong())
        }
        setByte(capacity, 0xffL)
    }

    private fun setByte(slot: Int, byte: Long) {
        val shift = (slot and 7) shl 3
        metadata[slot shr 3] = (metadata[slot shr 3] and (0xffL shl shift).inv()) or (byte shl shift)
    }
}

/** The Set view of [backing]'s occupied slots. */
class ScatterSetView(val backing: ScatterSetBacking) : AbstractSet<Any?>() {
    private val occupied: List<Any?>
        get() = backing.elements.indices.filter { slot ->
            (backing.metadata[slot shr 3] ushr ((slot and 7) shl 3) and 0xffL) < 0x80L
        }.map { backing.elements[it] }

    override val size: Int get() = occupied.size
    override fun iterator(): Iterator<Any?> = occupied.iterator()
}
