/*
 * Read-only ID-token claims whose property names keep the standard claim keys as written; exp, iat
 * and auth_time are Int epoch seconds.
 */
package com.velrevex.tallatro.model.sec

data class JWTIDToken (
    val amr: List<String>,
    val at_hash: String,
    val aud: String,
    val auth_time: Int,
    val email: String,
    val exp: Int,
    val groups: List<String>,
    val iat: Int,
    val idp: String,
    val iss: String,
    val jti: String,
    val name: String,
    val preferred_username: String,
    val sub: String,
    val ver: Int
)
