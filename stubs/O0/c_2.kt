// Stands in for Compose's platform locale access under its minified names (O0.c_2.a.u().c().a): the current locale list and its
// first locale.
package O0

import java.util.Locale

class c_2 private constructor() {
    /** The current locale list. */
    fun u(): LocaleList = LocaleList(Locale.getDefault())

    class LocaleList(private val first: Locale) {
        /** The first locale. */
        fun c(): PlatformLocale = PlatformLocale(first)
    }

    class PlatformLocale(@JvmField val a: Locale)

    companion object {
        @JvmField val a: c_2 = c_2()
    }
}
