// Stands in for an R8 merged outline that generated hashCode methods call under app.compose.ResultKtThrow.
package app.compose

object ResultKtThrow {
    /** (acc + value.hashCode()) * multiplier: one step of a data class's hashCode over a Float field. */
    @JvmStatic fun hashWithFloat(acc: Int, value: Float, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}
