package app.handlers

import androidx.compose.ui.text.AnnotatedString

/**
 * The click handler of a clickable text, given the offset clicked in [text]: kind 5 runs [onClick] when the click lands
 * on the "setup_here" link, as the first commit's compiled ContextAction 5 does.
 */
class TextClickHandler(
    @JvmField val kind: Int,
    @JvmField val text: AnnotatedString,
    @JvmField val onClick: rd.a_2<Any?>
) : Function1<Any?, Any?> {
    override fun invoke(offset: Any?): Any? {
        if (kind == 5 && text.getStringAnnotations("setup_here", offset as Int, offset).firstOrNull() != null) {
            onClick.invoke()
        }
        return Unit
    }
}
