/*
 * Wraps a map from each string key to a list of strings.
 */
package com.velrevex.tallatro.model.v2.store

data class OtcTallatroProductMap(
    val map: Map<String, List<String>>
)
