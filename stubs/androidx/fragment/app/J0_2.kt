// Stands in for R8's merged outlines that the first commit calls under androidx.fragment.app.J0_2 (string builders).
package androidx.fragment.app

object J0_2 {
    @JvmStatic
    fun A(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }

    @JvmStatic
    fun o(a: String?, b: String?, c: String?): StringBuilder = StringBuilder().append(a).append(b).append(c)

    @JvmStatic
    fun l(a: String?, b: StringBuilder): String = a + b
}
