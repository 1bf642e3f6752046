// Stands in for Compose's LocaleList.current (intl.LocaleLists): the device's locales, first the primary one.
package intl

import java.util.Locale

class LocaleLists {
    fun current(): IntlLocaleList {
        val locales = android.content.res.Resources.getSystem().configuration.locales
        return IntlLocaleList(List(locales.size()) { IntlLocale(locales[it]) }.ifEmpty { listOf(IntlLocale(Locale.getDefault())) })
    }

    companion object {
        @JvmField val INSTANCE = LocaleLists()
    }
}

class IntlLocaleList(val locales: List<IntlLocale>) {
    fun primary(): IntlLocale = locales[0]
}

class IntlLocale(val locale: Locale)
