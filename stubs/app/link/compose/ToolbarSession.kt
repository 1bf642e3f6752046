// Stands in for a payment SDK's Link session (minified as app.link.compose.ToolbarSession): its current value.
package app.link.compose

interface ToolbarSession {
    fun currentValue(): Any?

    /** The session's current value as a snapshot (the name the toolbar's lambdas call). */
    fun snapshot(): Any? = currentValue()
}
