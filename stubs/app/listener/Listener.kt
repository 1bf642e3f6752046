// Stands in for a library event listener (minified as app.listener.Listener).
package app.listener

interface Listener {
    fun onEvent()
}
