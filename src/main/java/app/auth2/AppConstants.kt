package app.auth2

/** Constants the app's web views share. */
object AppConstants {
    /** The text encoding web pages are read in when they name none. */
    const val TEXT_ENCODING = "UTF-8"
}
