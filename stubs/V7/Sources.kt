// Stands in for minified source helpers (V7): a source ([Z_2]) and G_2.q, which reads it into its values.
package V7

/** A source of values. */
class Z_2(@JvmField val values: List<Any?> = emptyList())

object G_2 {
    /** The values of [source] (none for a null source). */
    @JvmStatic fun q(source: Z_2?): List<Any?> = source?.values.orEmpty()
}
