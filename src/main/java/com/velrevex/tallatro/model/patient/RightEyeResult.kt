/*
 * An immutable holder of three integers and one string value.
 */
package com.velrevex.tallatro.model.patient

data class RightEyeResult(
    val acuity: Int,
    val result: Int,
    val step: Int,
    val value: String
)
