// Stands in for kotlinx.coroutines.channels.SendChannel under its minified name C_2 (q sends an element).
package Fd

interface C_2<E> : kotlinx.coroutines.channels.SendChannel<E> {
    suspend fun q(element: E) = send(element)
}
