// Stands in for OkHttp's Platform (okhttp3.internal.platform.Platform) under its minified name c_2: logging only, by OkHttp's own Platform.
package ge

open class c_2 : okhttp3.internal.platform.Platform() {
    /** log(message, level, t): level 5 (WARN) logs as a warning, any other as info. */
    open fun c(level: Int, message: String, t: Throwable?) = log(message, level, t)

    companion object {
        @JvmField val a: c_2 = c_2()
    }
}
