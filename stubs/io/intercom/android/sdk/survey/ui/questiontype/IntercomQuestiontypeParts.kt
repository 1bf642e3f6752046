// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.survey.ui.questiontype

import androidx.compose.runtime.MutableState

object DatePickerQuestionKt {
    /** The date question's picker opens: its shown state turns true. */
    @JvmStatic
    fun a(shown: MutableState<Any?>): Any? {
        shown.value = true
        return Unit
    }

    /** The date question's picker is dismissed: its shown state turns false. */
    @JvmStatic
    fun b(shown: MutableState<Any?>): Any? {
        shown.value = false
        return Unit
    }
}
