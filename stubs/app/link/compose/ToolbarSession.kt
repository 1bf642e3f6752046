// Stands in for a payment SDK's Link session (minified as app.link.compose.ToolbarSession): its current value.
package app.link.compose

interface ToolbarSession {
    fun currentValue(): Any?
}
