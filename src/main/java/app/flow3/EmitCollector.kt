package app.flow3

import kotlin.jvm.internal.Ref

/**
 * Slot is cleared before emitting, so each pending value is sent at most once per call.
 */
class EmitCollector(private val emitter: Gd.j_2<Any?>, private val lastValue: Ref.ObjectRef<Any?>) : suspend (Unit) -> Unit {
    // Takes the pending value, clears it and passes it on; the null marker is turned back into null.
    override suspend fun invoke(p1: Unit) {
        // An empty slot means nothing is pending, so the call does nothing.
        if (lastValue.element == null) return
        val value = lastValue.element.also { lastValue.element = null }
        emitter.emit(if (value === Hd.b_2.b) null else value)
    }
}
