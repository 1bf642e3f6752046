// Stands in for the minified theme accessor b5.t_2.a(composer): the app theme in force, in its light or dark scheme, as c5.f_2.
package b5

import androidx.compose.runtime.ComposerImpl
import app.flow4.ThemeLocal
import app.theme.AppTheme
import thememode.ThemeModes

object t_2 {
    @JvmStatic fun a(composer: Any): c5.f_2 {
        val theme = ThemeLocal.current(composer) as AppTheme
        val dark = (composer as ComposerImpl).k(ThemeModes.local) as Boolean
        return c5.f_2(theme.typography, if (dark) theme.colorSchemeDark else theme.colorSchemeLight)
    }
}
