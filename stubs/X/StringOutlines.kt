// Stands in for an R8-outlined string sequence under X.StringOutlines: the builder, one more value and a suffix as a String.
package X

object StringOutlines {
    @JvmStatic fun concatToString(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
