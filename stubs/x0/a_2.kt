// Stands in for Compose UI's precondition helpers under the minified name x0.a_2: c throws an IllegalArgumentException.
package x0

object a_2 {
    @JvmStatic fun c(message: String): Nothing = throw IllegalArgumentException(message)
}
