package com.velrevex.tallatro.model

/** The eye-care provider's own switches that EcpApi.isEcpFeatureEnabled reads; all off unless set. */
data class EcpFeatures(
    val hideProductNumbers: Boolean = false,
    val financialDisclosure: Boolean = false,
    val patientSummary: Boolean = false,
    val visionScreening: Boolean = false,
    val multipleFaceScans: Boolean = false,
    val notTrackedFaceScanPhotos: Boolean = false,
)
