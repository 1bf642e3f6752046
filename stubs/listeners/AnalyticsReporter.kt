// Stands in for the payment SDK's analytics reporter under the name listeners.AnalyticsReporter that its card form's collectors call.
package listeners

/** Reports its analytics event. */
fun interface AnalyticsReporter {
    fun report()
}
