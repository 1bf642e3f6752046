// Stands in for Kotlin's require() failure under an invented name (app.checks): throws IllegalArgumentException with the message.
package app.checks

object Requirements {
    @JvmStatic fun raise(message: String) {
        throw IllegalArgumentException(message)
    }
}
