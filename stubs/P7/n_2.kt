// Stands in for a task's completion listener list under its minified name (P7.n_2): the listeners ([e]) under their lock ([f]).
package P7

class n_2 {
    @JvmField val f: Any = Any()
    @JvmField val e: MutableList<Any?> = ArrayList()
}
