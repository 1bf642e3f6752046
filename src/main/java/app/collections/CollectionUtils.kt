package app.collections

/** List helpers the image mappers call. */
object CollectionUtils {
    /** The first element, or null for an empty list. */
    fun <T> firstOrNull(list: List<T>): T? = list.firstOrNull()
}
