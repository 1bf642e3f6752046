// Stands in for a library resource handle (minified as app.resource.ResourceHandle) that the dispatcher closes.
package app.resource

interface ResourceHandle {
    fun close()
}
