/*
 * Holds two non-null integer counts, one for the left eye and one for the right.
 */
package com.velrevex.tallatro.model.network.model

data class MaxSupplyByEye(val left: Int, val right: Int)
