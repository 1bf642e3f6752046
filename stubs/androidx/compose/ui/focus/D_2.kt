// Stands in for Compose UI's focus helpers under their minified name (androidx.compose.ui.focus.D_2): E0 requests focus on a target.
package androidx.compose.ui.focus

object D_2 {
    /** requestFocus on [target]; the stand-in always grants it. */
    @JvmStatic fun E0(target: FocusRequester): Boolean {
        target.requestFocus()
        return true
    }
}
