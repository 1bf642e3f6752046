// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.survey.model

open class SurveyData {
    open class Step {
        open class Question {
            open class QuestionData {
                /** The kind of a rating question (numeric scale, stars, emoji...); the compiled lambdas only hand it on. */
                open class QuestionSubType
            }
        }
    }
}
