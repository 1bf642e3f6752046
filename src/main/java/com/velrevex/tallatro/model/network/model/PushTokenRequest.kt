/*
 * Wraps one non-null device token string in its own type.
 */
package com.velrevex.tallatro.model.network.model

data class PushTokenRequest(
    val deviceToken: String
)
