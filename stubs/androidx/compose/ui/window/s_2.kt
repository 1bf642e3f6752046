// Stands in for Compose UI's DialogProperties under its minified name (androidx.compose.ui.window.s_2).
package androidx.compose.ui.window

typealias s_2 = DialogProperties

/**
 * DialogProperties(dismissOnBackPress, dismissOnClickOutside, usePlatformDefaultWidth) as compiled callers build it: the one
 * value given goes to the first of the three whose bit in [default] is clear; the others keep their defaults.
 */
fun s_2(default: Int, value: Boolean): DialogProperties = when {
    default and 1 == 0 -> DialogProperties(dismissOnBackPress = value)
    default and 2 == 0 -> DialogProperties(dismissOnClickOutside = value)
    else -> DialogProperties(usePlatformDefaultWidth = value)
}
