/*
 * Pairs an id with a key as an immutable value compared field by field.
 */
package com.velrevex.tallatro.model.intercom

data class IntercomConfig(
    val id: String,
    val key: String,
)
