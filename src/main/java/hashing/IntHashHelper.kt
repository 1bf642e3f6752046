package hashing

/** One step of a data class's hashCode: adds an Int field's hash to the running value and multiplies. */
object IntHashHelper {
    /** (acc + value.hashCode()) * multiplier; a hashCode reads `31 * (… + field)` through it. */
    @JvmStatic
    fun hash(value: Int, acc: Int, multiplier: Int): Int = (acc + value.hashCode()) * multiplier
}
