package app.util

/** [hashing.IntHashHelper] under the name and member that the shipment option's hashCode calls. */
object IntHashHelper {
    @JvmStatic
    fun combineHash(value: Int, acc: Int, multiplier: Int): Int = hashing.IntHashHelper.hash(value, acc, multiplier)
}
