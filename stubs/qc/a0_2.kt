// Stands in for the payment library's resolvableString(id, args) under its minified name qc.a0_2.
package qc

fun a0_2(id: Int, args: Array<Any?>?): strings.ResolvableText = strings.ResolvableText(id, args?.toList() ?: emptyList())
