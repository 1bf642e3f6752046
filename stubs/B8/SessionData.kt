// Stands in for Firebase Sessions' minified session data (M_2) and its DataStore serializer (N_2, whose a makes a new session).
package B8

class M_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val c: Any?)

class N_2(@JvmField val a: Generator) {
    fun interface Generator {
        fun a(current: Any?): Any?
    }
}
