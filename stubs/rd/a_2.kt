// Stands in for kotlin.jvm.functions.Function0 under its minified name a_2.
package rd

fun interface a_2<out R> : () -> R
