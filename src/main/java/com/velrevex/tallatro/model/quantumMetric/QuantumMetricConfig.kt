/*
 * Mutable settings, each with a default: enabled on, two identifier strings, test mode off.
 */
package com.velrevex.tallatro.model.quantumMetric

data class QuantumMetricConfig(
    var enable: Boolean = true,
    var subscription: String = "YOUR_QUANTUM_METRIC_SUBSCRIPTION",
    var uid: String = "YOUR_QUANTUM_METRIC_UID",
    var enableTestMode: Boolean = false
)
