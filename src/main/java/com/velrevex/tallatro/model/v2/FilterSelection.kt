/*
 * Records one chosen option alongside the filter type it belongs to.
 */
package com.velrevex.tallatro.model.v2

data class FilterSelection(
    val type: FilterType,
    val option: String,
)
