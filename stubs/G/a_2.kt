// Stands in for Compose's precondition helper (minified G.a_2): a failed requirement.
package G

object a_2 {
    @JvmStatic
    fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
