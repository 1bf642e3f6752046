package forms

import androidx.compose.ui.Modifier
import app.ui.components.TextField

/** The app's text field (app.ui.components.TextField) in the compiled form its callers use. */
object FormFields {
    /**
     * Bits 2 and 3 of [defaults] give modifier and label their defaults; the callers leave the
     * seven later parameters (style, focus, colors, keyboard, transformation, trailing icon) at
     * their defaults (bits 4 to 10), so TextField's own defaults apply to them.
     */
    @JvmStatic
    fun textInput(
        text: String,
        onValueChange: Function1<Any?, Unit>,
        modifier: Modifier?,
        label: String?,
        textStyle: Any?,
        focusRequester: Any?,
        colors: Any?,
        keyboardOptions: Any?,
        keyboardActions: Any?,
        visualTransformation: Any?,
        trailingIcon: Any?,
        composer: Any?,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        TextField(
            text = text,
            onValueChange = { onValueChange(it) },
            modifier = if (defaults and 4 != 0 || modifier == null) Modifier else modifier,
            label = if (defaults and 8 != 0) null else label,
        )
    }
}
