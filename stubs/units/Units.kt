// Stands in for Compose's TextUnit packing under the names its callers use (units): the unspecified unit and comparing unit types.
package units

object ColorSpan {
    /** TextUnit.Unspecified: no type, NaN value. */
    @JvmField val UNSPECIFIED: Long = 0x7FC00000L
}

object UnitTypes {
    /** TextUnitType equality. */
    @JvmStatic fun equalsType(type: Long, other: Long): Boolean = type == other
}
