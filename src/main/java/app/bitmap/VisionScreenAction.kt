/*
 * Acts as a Function1 that branches on [kind] with two stored strings. Kind 0 deletes
 * vision_screen_json rows for the patient key in [first] created before [second]. Kind 1 writes
 * [first], or [second] when [first] is null, into semantics under u_2.K. Every other kind hands
 * [first] and [second] to two separate semantics setters.
 */
package app.bitmap

import F0.u_2
import F0.w_2
import F0.z_2

/**
 * Function shared by several call sites; [kind] selects which behaviour [invoke] runs.
 */
class VisionScreenAction(
    @JvmField val first: String?,
    @JvmField val second: String?,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val second = this.second
        val first = this.first
        when (kind) {
            0 -> {
                val statement = (p1 as G3.a_2)
                    .Y0("DELETE FROM vision_screen_json WHERE patientIdKey = ? AND createdDate < ?")
                try {
                    // A null [first] takes the k(1) path instead of being bound as a string.
                    // [second] is always bound at position 2, and the statement is closed in
                    // finally.
                    if (first == null) {
                        statement.k(1)
                    } else {
                        statement.O(1, first)
                    }
                    statement.O(2, second)
                    statement.S0()
                } finally {
                    statement.close()
                }
                return null
            }
            1 -> {
                val semantics = p1 as z_2
                // [second] is the fallback only when [first] is null.
                val text = first ?: second
                (semantics as F0.k).j(u_2.K, text)
                return Unit
            }
            else -> {
                val semantics = p1 as z_2
                w_2.j(first, semantics)
                u_2.b.a(semantics, second)
                return Unit
            }
        }
    }
}
