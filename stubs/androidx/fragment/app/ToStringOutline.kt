// Stands in for an R8 string outline that the first commit calls under androidx.fragment.app.
package androidx.fragment.app

object ToStringOutline {
    @JvmStatic
    fun append(builder: StringBuilder, value: Int, end: Char): String = builder.append(value).append(end).toString()
}
