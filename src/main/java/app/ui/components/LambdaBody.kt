package app.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.velrevex.tallatro.R

/** The heading of the measurement guide, as its compiled header block. */
class LambdaBody(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        ComponentKit.StyledText(stringResource(R.string.measurement_guide_text_1), style = AppThemeKey.current.typography.h6)
        return Unit
    }
}
