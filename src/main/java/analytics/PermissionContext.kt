package analytics

import app.events.AnalyticsEvent

/**
 * Result of a permission request; QuantumMetric sends it with index 303.
 */
data class PermissionContext(
    val permissionType: PermissionType,
    val isGuest: Boolean,
) : AnalyticsEvent()
