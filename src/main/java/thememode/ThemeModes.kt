package thememode

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Whether the themed content runs dark (true) or light (false), provided beside the app theme. */
object ThemeModes {
    const val dark: Boolean = true
    const val light: Boolean = false
    @JvmField val local: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { light }
}
