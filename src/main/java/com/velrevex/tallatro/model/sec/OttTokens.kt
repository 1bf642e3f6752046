package com.velrevex.tallatro.model.sec

/**
 * Unlike TallatroTokens, this carries a refresh token, and all fields are read-only.
 */
data class OttTokens (
    val idToken: String,
    val accessToken: String,
    val expiresIn: Int,
    val refreshToken: String
)
