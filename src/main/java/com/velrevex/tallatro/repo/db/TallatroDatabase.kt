package com.velrevex.tallatro.repo.db

import app.bitmap.BitmapRequestHelper
import app.bitmap.CodecWrapper
import app.bitmap.ComponentAdapter
import app.bitmap.ConfigDao
import w3.y_2

/**
 * Abstract; a subclass must supply each of the four DAO accessors.
 */
abstract class TallatroDatabase : y_2() {
    abstract fun getCartItemDao(): BitmapRequestHelper
    abstract fun getOrderDao(): CodecWrapper
    abstract fun getProductDao(): ComponentAdapter
    abstract fun getStoreCartDao(): ConfigDao

    /** The key-value table under the name the prescription store reads it by. */
    val appConfigDao: ConfigDao get() = getStoreCartDao()
}
