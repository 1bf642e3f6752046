package tracking

/** The logger that sends events to Quantum Metric, [analytics.QuantumMetricsAnalytics], under the name the application keeps it by. */
typealias QuantumMetricTracker = analytics.QuantumMetricsAnalytics
