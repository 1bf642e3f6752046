/*
 * Groups an email, an ott and a newpassword as three non-null strings.
 */
package com.velrevex.tallatro.model.network.model

data class OttActivateRequest(
val email:String,
val ott:String,
val newpassword:String
)
