package services

/** Log tags as the menu actions take them: the class name of the object that logs ([app.auth2.tagOf]). */
object LogUtils {
    @JvmStatic fun tagOf(value: Any): String = app.auth2.tagOf(value)
}
