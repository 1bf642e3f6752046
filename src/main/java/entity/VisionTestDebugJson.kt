package entity

/** A vision test's stats saved as JSON for debugging, under the practice and patient it ran for. */
data class VisionTestDebugJson(
    val ecpId: String,
    val patientId: String,
    val json: String,
)
