package com.velrevex.tallatro.model.network.model.store

/**
 * Wraps exactly one TallatroPriceBreakdown; the field is non-null, so every instance carries one.
 */
data class PriceBreakdown(
	val tallatroPriceBreakdown: TallatroPriceBreakdown
)
