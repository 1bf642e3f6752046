/*
 * Holds just a nullable last exam date, stored as a string.
 */
package com.velrevex.tallatro.model.network.model

data class Prescription(
    val lastExamDate: String?
)
