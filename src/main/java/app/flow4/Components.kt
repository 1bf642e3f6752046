package app.flow4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.t_2
import designsystem.ScreenTopBar

/** The design system's top bar and main button in the compiled form that `ScreeningComposables` calls. */
object Components {
    /**
     * [ScreenTopBar]: back, close, info and menu, then the title (the source-style overview passes these five by name);
     * [defaults] marks the modifier and the last three, which nothing hands in, as left out.
     */
    @JvmStatic
    fun topBar(
        modifier: t_2?, onBackClick: rd.a_2<*>, onCloseClick: rd.a_2<*>, onInfoClick: rd.a_2<*>, onMenuClick: rd.a_2<*>,
        title: String?, p6: Any?, p7: Any?, p8: Any?, composer: Composer?, changed: Int, defaults: Int,
    ) = ScreenTopBar({ onBackClick() }, { onCloseClick() }, { onInfoClick() }, { onMenuClick() }, title)

    /** [PrimaryButton] labelled by [textRes]. */
    @JvmStatic
    fun primaryButton(textRes: Int, modifier: t_2?, onClick: rd.a_2<*>, composer: Composer?, changed: Int, defaults: Int) =
        PrimaryButton(textRes, modifier as? Modifier ?: Modifier) { onClick() }
}
