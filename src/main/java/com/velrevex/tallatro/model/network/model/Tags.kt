/*
 * Holds twelve boolean flags with no defaults, so every flag must be passed on construction, and
 * equality compares all twelve.
 */
package com.velrevex.tallatro.model.network.model

data class Tags(
    val trialCL: Boolean,
    val multifocalCL: Boolean,
    val toricCL: Boolean,
    val dailyCL: Boolean,
    val weeklyCL: Boolean,
    val biweeklyCL: Boolean,
    val monthlyCL: Boolean,
    val partTimeCL: Boolean,
    val newToPractice: Boolean,
    val dryEye: Boolean,
    val multifocalToricCL: Boolean,
    val colorCL: Boolean
    )
