/*
 * Revalidates the stored security question and answer against the current username and password,
 * then emits each validated copy back to its flow.
 */
package app.tallatro.state

class ProductDetailUpdater(private val owner: MainViewModel2) {
    suspend fun update() {
        val questionFlow = owner.passwordFlows.question
        val question = questionFlow.value.copy()
        owner.validateQuestionSelected(question)
        // The question is emitted first, so the answer check below reads the question text after
        // this emit.
        questionFlow.emit(question)
        val answerFlow = owner.passwordFlows.answer
        val answer = answerFlow.value.copy()
        owner.validateSecQuestion(
            answer,
            owner.passwordFlows.question.value.copy().value.annotatedString.text,
            owner.userFlows.username.value.copy().value.annotatedString.text,
            owner.passwordFlows.password.value.copy().value.annotatedString.text,
            0,
        )
        answerFlow.emit(answer)
    }
}
