// Stands in for R8's merged outlines that generated equals/hashCode/toString call under app.runtime.FormatHelpers.
package app.runtime

object FormatHelpers {
    /** (acc + value.hashCode()) * multiplier: one step of a data class's hashCode. */
    @JvmStatic fun combineHash(value: Long, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier

    /** A builder holding [a] to [e] in order: the start of a data class's toString. */
    @JvmStatic fun startBuilder(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** [builder] with [a] and [b] appended, as a string: the end of a data class's toString. */
    @JvmStatic fun finishBuilder(builder: StringBuilder, a: String?, b: String?): String = builder.append(a).append(b).toString()
}
