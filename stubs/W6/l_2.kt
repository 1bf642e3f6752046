// Stands in for Compose UI's VelocityTracker under its minified name W6.l_2: the time of the last move (a) and one tracker per
// axis (b for x, c for y).
package W6

class l_2 {
    @JvmField var a: Long = 0L
    @JvmField val b = w0.c_2()
    @JvmField val c = w0.c_2()
}
