// Stands in for the payment library's request parameter keys under their minified names (qc): a key (e0_2) and its maker (d0_2.b).
package qc

data class e0_2(@JvmField val a: String)

object d0_2 {
    @JvmStatic fun b(key: String): e0_2 = e0_2(key)
}
