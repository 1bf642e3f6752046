// Stands in for Compose runtime's change-list Operations under its minified name Y.L_2: the pushed operations (c, d of them) and their object arguments (g, h of them).
package Y

class L_2(capacity: Int = 16) {
    /** An operation and the number of object arguments (b) it takes. */
    class Operation(@JvmField val a: Int, @JvmField val b: Int)

    @JvmField var c: Array<Operation> = Array(capacity) { NONE }
    @JvmField var d: Int = 0

    private companion object { val NONE = Operation(0, 0) }
    @JvmField var g: Array<Any?> = arrayOfNulls(capacity)
    @JvmField var h: Int = 0

    /** Pushes [operation] and makes room for its object arguments. */
    fun push(operation: Operation) {
        if (d == c.size) c = Array(d * 2) { if (it < d) c[it] else NONE }
        c[d++] = operation
        if (h + operation.b > g.size) g = g.copyOf(maxOf(g.size * 2, h + operation.b))
        h += operation.b
    }
}
