/*
 * Gson fills revenue, units sold and average order from snake_case keys; only the unit count is an
 * integer.
 */
package com.velrevex.tallatro.model.store

import com.google.gson.annotations.SerializedName

data class AnalyticsSnapshot(
    @SerializedName("total_revenue") val totalRevenue: Float,
    @SerializedName("units_sold") val unitsSold: Int,
    @SerializedName("average_order") val averageOrder: Float,
)
