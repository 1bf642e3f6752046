package app.entity

/** A stored row of the app's key-value table: a JSON value under its key, with an optional kind. */
data class AppConfigEntry(
    val key: String,
    val type: String?,
    val value: String,
)
