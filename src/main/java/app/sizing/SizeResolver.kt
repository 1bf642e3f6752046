package app.sizing

/** Gives the size an image request is loaded at; it may suspend until the size is known. */
interface SizeResolver {
    suspend fun size(): Size2
}
