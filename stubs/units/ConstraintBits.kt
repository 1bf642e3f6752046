// Stands in for Compose's Constraints accessors on the packed Long (see T0.a_2 for the packing) under the name units.ConstraintBits.
package units

object ConstraintBits {
    @JvmStatic fun minWidth(constraints: Long): Int = T0.a_2.j(constraints)
    @JvmStatic fun maxWidth(constraints: Long): Int = T0.a_2.h(constraints)
    @JvmStatic fun maxHeight(constraints: Long): Int = T0.a_2.g(constraints)
    @JvmStatic fun hasBoundedWidth(constraints: Long): Boolean = maxWidth(constraints) != Int.MAX_VALUE
}
