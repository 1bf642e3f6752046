package app.dispatch2

import androidx.compose.runtime.Composer
import androidx.compose.ui.t_2

/** A section handed to a screen as a slot: it draws itself, with the screen's modifier, where the screen places it. */
interface SectionContent {
    fun Content(composer: Composer, modifier: t_2)
}
