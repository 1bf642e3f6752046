// Stands in for Compose's composition tracing helper under its minified name (Z7.b_2.L): the keys of a group and its parents.
package Z7

import androidx.compose.runtime.SlotReader

object b_2 {
    /** The keys of [group] and each group above it, innermost first ([slot] names the value found in it). */
    @JvmStatic
    fun L(reader: SlotReader, group: Int, slot: Int?): List<Any?> {
        val keys = ArrayList<Any?>()
        var current = group
        while (current in 0 until reader.c) {
            keys.add(reader.b[current * 5])
            val parent = reader.b[current * 5 + 2]
            if (parent >= current) break
            current = parent
        }
        return keys
    }
}
