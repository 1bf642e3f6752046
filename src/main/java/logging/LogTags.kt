package logging

/** Log tags under the name logging.LogTags: an object's tag is its class name. */
object LogTags {
    fun tagOf(value: Any): String = app.auth2.tagOf(value)
}
