// Stands in for Compose's SaveableStateHolderImpl (minified g0.c_2): the saved states of its keys (a) and the registry
// each key shown now saves into (b), kept in a scatter map laid out as androidx.collection's MutableScatterMap.
package g0

class c_2(@JvmField val a: MutableMap<Any?, Map<String, List<Any?>>>) {
    constructor() : this(LinkedHashMap())

    @JvmField val b = ScatterMap()

    /**
     * A scatter map: slot i holds keys b[i] and values c[i]; metadata a packs a byte per slot, eight to a Long, with the top
     * bit clear for a full slot and 0x80 for an empty one. Capacity is 8 * groups - 1 and a last group stays as sentinel.
     */
    class ScatterMap {
        @JvmField var a: LongArray = LongArray(2) { EMPTY_GROUP }
        @JvmField var b: Array<Any?> = arrayOfNulls(7)
        @JvmField var c: Array<Any?> = arrayOfNulls(7)
        private var size = 0

        private fun indexOf(key: Any?): Int {
            for (i in b.indices) if (isFull(i) && b[i] == key) return i
            return -1
        }

        private fun isFull(index: Int): Boolean = ((a[index shr 3] ushr ((index and 7) shl 3)) and 0xff) < 0x80

        private fun setByte(index: Int, value: Long) {
            val shift = (index and 7) shl 3
            a[index shr 3] = (a[index shr 3] and (0xffL shl shift).inv()) or (value shl shift)
        }

        /** contains(key). */
        fun b(key: Any?): Boolean = indexOf(key) >= 0

        /** get(key). */
        fun d(key: Any?): Any? = indexOf(key).let { if (it >= 0) c[it] else null }

        /** set(key, value). */
        fun m(key: Any?, value: Any?) {
            val found = indexOf(key)
            if (found >= 0) {
                c[found] = value
                return
            }
            if (size == b.size) grow()
            val free = b.indices.first { !isFull(it) }
            b[free] = key
            c[free] = value
            setByte(free, (key.hashCode() and 0x7f).toLong())
            size++
        }

        /** remove(key). */
        fun k(key: Any?): Any? {
            val found = indexOf(key)
            if (found < 0) return null
            val old = c[found]
            b[found] = null
            c[found] = null
            setByte(found, 0x80)
            size--
            return old
        }

        private fun grow() {
            val oldKeys = b
            val oldValues = c
            val full = oldKeys.indices.filter { isFull(it) }
            val groups = a.size * 2 - 1
            a = LongArray(groups + 1) { EMPTY_GROUP }
            b = arrayOfNulls(groups * 8 - 1)
            c = arrayOfNulls(groups * 8 - 1)
            size = 0
            for (i in full) m(oldKeys[i], oldValues[i])
        }

        private companion object {
            const val EMPTY_GROUP = -0x7f7f7f7f7f7f7f80L
        }
    }
}
