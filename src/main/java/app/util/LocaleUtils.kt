package app.util

import java.util.Locale

/** Locale helpers: [util.localeDefault] under this object's name. */
object LocaleUtils {
    val localeDefault: Locale
        get() = util.localeDefault
}
