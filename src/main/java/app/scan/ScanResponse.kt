package app.scan

/**
 * What the face scan page reports through [ScanEventBridge]: done, error, exception or an unknown
 * status.
 */
sealed interface ScanResponse

/** The bridge builds its result under this name. */
typealias ScanResult = ScanResponse
