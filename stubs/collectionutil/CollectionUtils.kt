// Stands in for kotlin.collections' first under the invented name collectionutil.CollectionUtils.firstElement (collections.CollectionUtils.first).
package collectionutil

object CollectionUtils {
    @JvmStatic fun firstElement(list: List<*>): Any? = collections.CollectionUtils.first(list)
}
