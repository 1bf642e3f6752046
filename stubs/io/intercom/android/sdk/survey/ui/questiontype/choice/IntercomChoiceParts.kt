// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.survey.ui.questiontype.choice

import io.intercom.android.sdk.IntercomUi

object MultipleChoiceQuestionKt

object OtherOptionKt

object SingleChoiceQuestionKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("SingleChoiceQuestion")
}
