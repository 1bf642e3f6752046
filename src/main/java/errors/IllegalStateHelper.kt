package errors

/** Errors for a state that the code rules out. */
object IllegalStateHelper {
    /** The error for an entry found where none may be: [iterator] stands at that entry. */
    @JvmStatic
    fun errorFor(iterator: Iterator<*>): IllegalStateException = IllegalStateException("Unexpected entry: ${iterator.next()}")
}
