// Stands in for the Kotlin string-template helper under the deobfuscated name runtime.StringBuilders.
package runtime

object StringBuilders {
    /** Appends [value] and [suffix] to [builder] and gives the whole string. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: String?, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
