package com.velrevex.tallatro.repo.db

import app.bitmap.CartItemDao
import app.bitmap.OrderDao
import app.bitmap.ProductDao
import app.bitmap.ConfigDao
import w3.y_2

/**
 * Abstract; a subclass must supply each of the four DAO accessors.
 */
abstract class TallatroDatabase : y_2() {
    abstract fun getCartItemDao(): CartItemDao
    abstract fun getOrderDao(): OrderDao
    abstract fun getProductDao(): ProductDao
    abstract fun getStoreCartDao(): ConfigDao

    /** The key-value table under the name the prescription store reads it by. */
    val appConfigDao: ConfigDao get() = getStoreCartDao()
}
