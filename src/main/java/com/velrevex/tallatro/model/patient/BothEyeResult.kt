/*
 * One both-eyes step: line acuity, pass result as Int, step index, letter.
 */
package com.velrevex.tallatro.model.patient

data class BothEyeResult(
    val acuity: Int,
    val result: Int,
    val step: Int,
    val value: String
)
