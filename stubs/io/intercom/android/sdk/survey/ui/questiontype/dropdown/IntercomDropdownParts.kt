// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.survey.ui.questiontype.dropdown

import androidx.compose.runtime.MutableState

object DropDownQuestionKt {
    /** A tap on the dropdown question opens or closes its menu. */
    @JvmStatic
    fun f(expanded: MutableState<Any?>): Any? {
        expanded.value = !(expanded.value as Boolean)
        return Unit
    }

    /** The dropdown question's menu is dismissed. */
    @JvmStatic
    fun a(expanded: MutableState<Any?>): Any? {
        expanded.value = false
        return Unit
    }
}
