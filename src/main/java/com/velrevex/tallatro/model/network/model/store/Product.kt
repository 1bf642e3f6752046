/*
 * Wraps one ProductDetails2, which may be null.
 */
package com.velrevex.tallatro.model.network.model.store

/**
 * Callers must handle a null product before reading any detail field.
 */
data class Product(
	val product: ProductDetails2?
)
