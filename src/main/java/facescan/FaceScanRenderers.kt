package facescan

import androidx.compose.runtime.Composer
import androidx.compose.ui.asModifier
import androidx.compose.ui.t_2

/** The face scan screens under the name and in the compiled form Java restart blocks call them by. */
object FaceScanRenderers {
    @JvmStatic
    fun renderGetStartedScreen(getStartedClick: () -> Any?, learnMoreClick: () -> Any?, onBackClick: () -> Any?, onCloseClick: () -> Any?,
                               modifier: t_2?, composer: Composer, changed: Int) =
        app.facescan.renderGetStartedScreen({ getStartedClick() }, { learnMoreClick() }, { onBackClick() }, { onCloseClick() }, modifier.asModifier())

    /** components.PrimaryButton in the compiled form the ClearFit scan's lambdas call: changed flags, composer, modifier, text, click, disabled. */
    @JvmStatic
    fun PrimaryButton(changed: Int, composer: Composer, modifier: t_2?, text: String, onClick: () -> Any?, disabled: Boolean) =
        components.PrimaryButton(text, { onClick() }, disabled, modifier.asModifier())
}
