// Stands in for kotlinx.coroutines' flow-internal null marker under its minified name Hd.b_2.b.
package Hd

object b_2 {
    /** The marker that stands for a null value in a slot where null means "empty". */
    @JvmField
    val b: Any = object {
        override fun toString() = "NULL"
    }
}
