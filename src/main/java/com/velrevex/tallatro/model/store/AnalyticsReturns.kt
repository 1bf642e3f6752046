/*
 * Gson maps the snake_case return totals from JSON onto two integer fields.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class AnalyticsReturns(
    @SerializedName("total_returns") val totalReturns: Int,
    @SerializedName("total_value") val totalValue: Int,
)
