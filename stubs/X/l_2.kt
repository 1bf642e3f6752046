// Stands in for Compose's Composer companion (minified): holds the empty-slot marker.
package X

object l_2 {
    @JvmField
    val a: U_2 = U_2()
}
