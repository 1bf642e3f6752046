package restarts

import app.flow4.BitmapImage
import app.flow4.SettingsSection
import runtime.ComposeUtils

/**
 * Restart body of the config screens' image and section: composes them again with the captured
 * arguments (kind 23 the image, 24 the section).
 */
class RestartActions(
    private val first: Any?,
    private val second: Any?,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        val flags = ComposeUtils.updateChangedFlags(changed or 1)
        if (kind == 23) {
            BitmapImage(first as androidx.compose.ui.t_2, second as androidx.compose.ui.graphics.B_2?, composer as X.m_2, flags)
        } else {
            SettingsSection(first as String, second as f0.c_2, composer as X.m_2, flags)
        }
        return Unit
    }
}
