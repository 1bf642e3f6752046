/*
 * Wraps a string-to-string map read from the JSON urls key.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class Colors(
    @SerializedName("urls") val urls: Map<String, String>,
)
