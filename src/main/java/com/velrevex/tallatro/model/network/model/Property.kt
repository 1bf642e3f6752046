/*
 * Names a property and gives its type, both as plain strings.
 */
package com.velrevex.tallatro.model.network.model

data class Property (
    val name: String,
    val type: String
)
