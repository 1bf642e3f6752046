// Stands in for Compose UI's TextOverflow equality under the minified name F6.a_2.y (overflow values are ints: Clip 1, Ellipsis 2,
// Visible 3).
package F6

object a_2 {
    @JvmStatic fun y(overflow: Int, other: Int): Boolean = overflow == other
}
