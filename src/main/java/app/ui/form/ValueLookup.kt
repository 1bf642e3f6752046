/*
 * Turns a string into an ElementKey: it returns the predefined constant whose value matches, or
 * else wraps the string in a new custom key. It also exposes the serializer used for the type.
 */
package app.ui.form

import kotlinx.serialization.KSerializer

object ValueLookup {
    @JvmStatic
    fun custom(_value: String): ElementKey {
        return ElementKey(_value)
    }

    @JvmStatic
    fun fromValue(value: String): ElementKey {
        // Branches are tried from top to bottom, so the first constant whose value equals the
        // input wins, and any other string goes to custom.
        return when (value) {
            ElementKey.f.value -> ElementKey.f
            ElementKey.h.value -> ElementKey.h
            ElementKey.i.value -> ElementKey.i
            ElementKey.q.value -> ElementKey.q
            ElementKey.v.value -> ElementKey.v
            ElementKey.m.value -> ElementKey.m
            ElementKey.o.value -> ElementKey.o
            ElementKey.p.value -> ElementKey.p
            ElementKey.e.value -> ElementKey.e
            ElementKey.n.value -> ElementKey.n
            ElementKey.s.value -> ElementKey.s
            ElementKey.w.value -> ElementKey.w
            ElementKey.u.value -> ElementKey.u
            ElementKey.x.value -> ElementKey.x
            else -> ValueLookup.custom(value)
        }
    }

    fun serializer(): KSerializer<ElementKey> = ElementKeySerializer
}
