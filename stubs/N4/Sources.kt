// Stands in for the card metadata's minified sources (N4): the local source over the in-memory store (l_2: a) and the
// static source of ranges bundled with the library (m_2).
package N4

class l_2(@JvmField val a: Z1.d_2) : t9.g_2 {
    override fun a(bin: String): Any? = a.a[bin]
}

class m_2(private val kind: Int) : t9.g_2 {
    override fun a(bin: String): Any? = null
}
