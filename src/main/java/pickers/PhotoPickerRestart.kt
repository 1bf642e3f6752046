package pickers

import app.flow4.PhotoPickerDialog
import runtime.ComposeUtils

/** Restart body of the photo picker dialog: composes it again with the captured arguments. */
class PhotoPickerRestart(
    private val visible: Boolean,
    private val onTakeAPic: rd.a_2<*>,
    private val onChooseFromGallery: rd.a_2<*>,
    private val onDismiss: rd.a_2<*>,
    private val changed: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, ignored: Any?): Any? {
        PhotoPickerDialog(visible, onTakeAPic, onChooseFromGallery, onDismiss, composer as X.m_2, ComposeUtils.updateChangedFlags(changed or 1))
        return Unit
    }
}
