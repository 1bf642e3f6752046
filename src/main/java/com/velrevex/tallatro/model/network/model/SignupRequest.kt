/*
 * Carries signup credentials; the security question and answer are allowed to be null.
 */
package com.velrevex.tallatro.model.network.model

data class SignupRequest (
    val _id: String,
    val pwd: String,
    val securityQuestion: String?,
    val securityAnswer: String?

)
