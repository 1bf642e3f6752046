// Stands in for WorkManager's Logger under the name app.logging.WorkLogger: its log tag prefixing.
package app.logging

object WorkLogger {
    private const val TAG_PREFIX = "WM-"
    private const val MAX_TAG_LENGTH = 23

    /** Messages below this priority are dropped (WorkManager's default, Log.INFO). */
    @JvmField
    var level: Int = android.util.Log.INFO

    /** The one logger, as WorkManager's Logger.get() hands it out. */
    @JvmStatic
    fun getInstance(): WorkLogger = this

    /** "WM-" and [tag], cut so the whole tag fits Android's 23-character limit. */
    @JvmStatic
    fun tagWithPrefix(tag: String): String =
        TAG_PREFIX + tag.take(MAX_TAG_LENGTH - TAG_PREFIX.length)
}
