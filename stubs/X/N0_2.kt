// Stands in for Compose runtime's slot-table group helpers (minified).
package X

object N0_2 {
    /** The first slot of [group]: its data anchor, the fifth field of the group's five. */
    @JvmStatic
    fun c(group: Int, groups: IntArray): Int = groups[group * 5 + 4]
}
