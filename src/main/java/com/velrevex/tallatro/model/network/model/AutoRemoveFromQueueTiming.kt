/*
 * Pairs an Int amount with a denomination string that the type itself never checks.
 */
package com.velrevex.tallatro.model.network.model

data class AutoRemoveFromQueueTiming(val amount: Int, val denomination: String)
