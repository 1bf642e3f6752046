// Stands in for a minified linked entry (N4.j_2) of a Compose library: a kind tag (a), the next entry (b) and the value held (c).
package N4

class j_2(@JvmField val a: Int, @JvmField var b: Any?, @JvmField var c: Any?)
