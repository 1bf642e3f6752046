// Stands in for navigation event types under their minified names (n3): an event sent on a channel (O_2), a screen state (j_2),
// and the holder of the channel events go to (Y0_2, channel a).
package n3

interface O_2 {
    /** The event with its items mapped by [transform]; an event that carries no items stays as it is. */
    fun a(transform: rd.d_2<*, *, *>): Any? = this
}

interface j_2

class Y0_2(@JvmField val a: Fd.C_2)
