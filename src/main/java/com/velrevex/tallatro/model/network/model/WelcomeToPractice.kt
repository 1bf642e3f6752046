/*
 * Groups header, body and type strings; all three are required.
 */
package com.velrevex.tallatro.model.network.model

data class WelcomeToPractice(
    val body: String,
    val header: String,
    val type: String
)
