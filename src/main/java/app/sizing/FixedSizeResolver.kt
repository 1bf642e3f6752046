/*
 * Returns the Size2 given at construction without suspending. Equality and the hash code follow
 * that size.
 */
package app.sizing

class FixedSizeResolver(val size: Size2) : SizeResolver {
    override suspend fun size(): Size2 = size

    override fun equals(other: Any?): Boolean =
        other is FixedSizeResolver && size == other.size
    override fun hashCode(): Int = size.hashCode()
}
