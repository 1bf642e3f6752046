// Stands in for OkHttp's Platform (okhttp3.internal.platform.Platform) under its minified name c_2: logging only.
package ge

import java.util.logging.Level
import java.util.logging.Logger

open class c_2 {
    /** Logs [message]; level 5 (WARN) logs as a warning, any other as info. */
    open fun c(level: Int, message: String, t: Throwable?) {
        val logLevel = if (level == WARN) Level.WARNING else Level.INFO
        logger.log(logLevel, message, t)
    }

    companion object {
        const val INFO = 4
        const val WARN = 5
        private val logger: Logger = Logger.getLogger("okhttp3.OkHttpClient")

        @JvmField val a: c_2 = c_2()
    }
}
