package app.entity

/** A saved vision screening result: its uuid as row id, the patient, the date saved and the result JSON. */
data class ScreenResultEntry(
    val dbId: String,
    val patientId: String,
    val timestamp: String,
    val value: String,
)
