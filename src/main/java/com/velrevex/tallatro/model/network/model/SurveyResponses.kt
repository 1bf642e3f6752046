/*
 * Records the survey state: wearer type, its entry responses, and two questionnaire-answered
 * flags.
 */
package com.velrevex.tallatro.model.network.model

data class SurveyResponses (
    val contactLensWearerType: String,
    val clwtEntryResponses: List<String>,
    val isLifestyleHobbiesQuestionnaireAnswered: Boolean,
    val isMotivatorsAnswered: Boolean
)
