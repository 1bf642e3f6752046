/*
 * Holds one lens prescription: sphere, cylinder and axis values for each eye, an optional image
 * URI and a nullable database id.
 */
package com.velrevex.tallatro.model.patient

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

data class PatientRx (
    var id: String = "",
    val lensType: String = "",
    var brand: String = "",
    val issueDate: String = LocalDate.now().format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
    var expiryDate: String = LocalDate.now().plusYears(1).format(DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)),
    val sphereRight: Double = 0.0,
    val sphereLeft: Double = 0.0,
    val cylRight: Double = 0.0,
    val cylLeft: Double = 0.0,
    val axisRight: Double = 0.0,
    val axisLeft: Double = 0.0,
    val rxImageUri: String? = null,

    var dbId: Int? = null
)
