/*
 * One left-eye step, with the same four fields as BothEyeResult.
 */
package com.velrevex.tallatro.model.patient

data class LeftEyeResult(
    val acuity: Int,
    val result: Int,
    val step: Int,
    val value: String
)
