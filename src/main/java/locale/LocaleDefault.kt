package locale

import java.util.Locale

/** The device's current default locale: [util.localeDefault] under this package's name. */
val localeDefault: Locale
    get() = util.localeDefault
