package inject

/** Hands out the value it was built to provide. */
interface ValueProvider {
    fun get(): Any
}
