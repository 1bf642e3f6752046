// Stands in for Compose runtime's MutableVector under the name collections.ItemVector.
package collections

typealias ItemVector = androidx.compose.runtime.collection.MutableVector<Any?>
