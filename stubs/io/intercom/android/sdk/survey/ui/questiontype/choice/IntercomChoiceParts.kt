// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.survey.ui.questiontype.choice

import io.intercom.android.sdk.IntercomUi

object MultipleChoiceQuestionKt

object OtherOptionKt {
    /** The "other" option's text handler: a text was typed, so it runs the handed action. */
    @JvmStatic
    fun b(text: String, onAction: () -> Any?): Any? { onAction(); return Unit }
}

object SingleChoiceQuestionKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("SingleChoiceQuestion")
}
