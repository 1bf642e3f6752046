/*
 * Carries one patient's registration fields; consent defaults to true and children to an empty
 * list.
 */
package com.velrevex.tallatro.model.network.model

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/**
 * The exam date default reads the system clock at each construction, formatted as year-month-day
 * text.
 */
data class PatientRegistrationDetails(
    val accountCreationConsent: Boolean = true,
    val children: List<Any> = emptyList(),
    val ecpId: String,
    val email: String,
    val firstName: String,
    val lastName: String,
    val phoneNumber: String,
    val informationalTextState: String,
    val promotionalTextState: String,
    val scheduledExamDate: String = LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
)
