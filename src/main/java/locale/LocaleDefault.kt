package locale

import java.util.Locale

/** The device's current default locale, for case conversions of names and codes. */
val localeDefault: Locale
    get() = Locale.getDefault()
