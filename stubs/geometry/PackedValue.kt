// Stands in for Compose's packed geometry values (two floats in a long) under the name geometry.PackedValue.
package geometry

data class PackedValue(val packed: Long)
