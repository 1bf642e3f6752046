// Stands in for a data transport's minified names (T7): a factory of values ([l_2]), a provider of the transport ([k]) and the
// transport itself ([t_2]).
package T7

/** A factory: [a] makes the value. */
interface l_2 {
    fun a(): Any?
}

/** The transport a provider gives. */
class t_2

/** Provides the transport ([a]), made once. */
class k {
    private val transport by lazy { t_2() }
    fun a(): Any? = transport
}
