/*
 * Holds one question string as a BaseLayout subtype, labelled OnQuestionSelected.
 */
package app.tallatro.event

import layout.BaseLayout

data class QuestionSelectedEvent(
    val question: String
): BaseLayout() {

    override fun toString(): String {
        return "OnQuestionSelected(question=$question)"
    }
}
