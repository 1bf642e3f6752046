// Stands in for Compose runtime's MutableState under the name compose.MutableState that Java collectors use.
package compose

/** Compose's MutableState under this name; androidx.compose.runtime.MutableState extends it. */
interface MutableState<T> {
    var value: T
}
