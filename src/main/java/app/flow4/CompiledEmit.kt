package app.flow4

import kotlin.coroutines.Continuation

/** MutableSharedFlow.emit in the form compiled coroutines call it: the value and the caller's continuation. */
@Suppress("UNCHECKED_CAST")
fun <T> Gd.o0_2<T>.emit(value: T, continuation: Continuation<*>): Any? {
    val emit: suspend (T) -> Unit = this::emit
    return (emit as Function2<T, Continuation<*>, Any?>)(value, continuation)
}
