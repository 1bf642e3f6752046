// Stands in for the bank account collection's view effects under their minified names (kb): open Financial Connections with
// its publishable key (a), client secret (b), account (c) and options (d) (e_2), or finish with a result (d_2).
package kb

sealed class f_2

class e_2(@JvmField val a: String, @JvmField val b: String, @JvmField val c: String?, @JvmField val d: Any?) : f_2()

class d_2(@JvmField val a: Any?) : f_2()
