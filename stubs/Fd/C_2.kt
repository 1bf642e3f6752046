// Stands in for kotlinx.coroutines.channels.SendChannel under its minified name C_2 (q sends an element); callers use it without a type argument.
package Fd

interface C_2 : kotlinx.coroutines.channels.SendChannel<Any?> {
    suspend fun q(element: Any?) = send(element)
}
