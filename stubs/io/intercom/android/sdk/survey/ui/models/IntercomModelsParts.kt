// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.survey.ui.models

open class Answer {
    open class MediaAnswer {
        open class MediaItem
        /** A media answer's failed upload. */
        open class FileUploadError
    }
    /** The options chosen in a multiple-choice question; [a] makes the answer of one option. */
    open class MultipleAnswer(val answers: Set<String> = emptySet()) {
        companion object {
            @JvmStatic fun a(answer: String): MultipleAnswer = MultipleAnswer(setOf(answer))
        }
    }
}
