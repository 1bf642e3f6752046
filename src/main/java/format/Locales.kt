package format

import java.util.Locale

/** The locale amounts are formatted in. */
object Locales {
    @JvmStatic
    val localeDefault: Locale
        get() = Locale.getDefault()
}
