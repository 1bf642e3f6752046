// Stands in for a library listener list owner (minified as app.listener.ListenerOwner): the listeners told of each event.
package app.listener

open class ListenerOwner {
    val listeners: ArrayList<Listener> = ArrayList()
}
