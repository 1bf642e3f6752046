// Stands in for an R8 merged outline that generated hashCode methods call under runtime.ResultKtThrow.
package runtime

object ResultKtThrow {
    /** (acc + value.hashCode()) * multiplier: one step of a data class's hashCode over a Boolean field. */
    @JvmStatic fun combineHash(acc: Int, multiplier: Int, value: Boolean): Int = (acc + value.hashCode()) * multiplier
}
