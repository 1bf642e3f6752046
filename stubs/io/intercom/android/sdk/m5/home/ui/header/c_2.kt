// Stand-in for a minified lambda class of the Intercom Android SDK (kinds 7 and 8 used by the app):
// a focus listener that keeps whether the field is focused in the given state.
package io.intercom.android.sdk.m5.home.ui.header

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

class c_2(private val state: MutableState<Any?>, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(focus: Any?) {
        state.value = (focus as FocusState).isFocused
    }
}
