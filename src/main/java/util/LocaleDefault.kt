package util

import java.util.Locale

/** The device's current default locale, read at each use, for case changes and price formatting. */
val localeDefault: Locale
    get() = Locale.getDefault()
