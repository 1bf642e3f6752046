// Stand-in for the Quantum Metric session-replay SDK: keeps every event it is sent, in order.
package com.quantummetric.instrument

object QuantumMetric {
    /** The events sent so far, as (event id, value). */
    @JvmField
    val events: MutableList<Pair<Int, String>> = java.util.Collections.synchronizedList(ArrayList())

    @JvmStatic
    fun sendEvent(eventId: Int, value: String) {
        events.add(eventId to value)
    }
}
