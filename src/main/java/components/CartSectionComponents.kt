package components

import androidx.compose.ui.Modifier

/**
 * The text field's container (the decoration box's container slot), as the compiled singleton lambda callers hand on:
 * it draws only the field's background, which the stand-in tree does not record.
 */
object FieldContainer : rd.d_2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}

/** The first call in a return/pager screen's Scaffold content, before the step's body; it shows nothing of its own. */
@Suppress("UNUSED_PARAMETER")
fun ScreenContentHost(modifier: Modifier?, composer: Any?, changed: Int) {
}
