// Stands in for the payment library's resolvableString(id, vararg formatArgs, transformations) under the name app.strings.util.resolvableText.
package app.strings.util

fun resolvableText(id: Int, vararg formatArgs: Any?, transformations: List<Any?> = emptyList()): strings.ResolvableText =
    strings.ResolvableStrings.format(id, arrayOf(*formatArgs), transformations)
