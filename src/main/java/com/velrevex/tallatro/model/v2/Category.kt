/*
 * Maps server category strings to entries carrying a display string and drawable resource.
 */
package com.velrevex.tallatro.model.v2

import androidx.annotation.DrawableRes
import com.velrevex.tallatro.R

enum class Category(val serverKey: String, val stringResource: Int, @param:DrawableRes val drawableRes: Int) {
    BlueLight("blue light", R.string.blue_light, R.drawable.readers),
    Readers("readers", R.string.readers, R.drawable.readers),
    Sunglasses("sunglasses", R.string.sunglasses, R.drawable.readers),
    Unknown("", R.string.unknown, R.drawable.readers),
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, and any unmatched key gives Unknown rather than
         * null, so "Readers" yields Unknown.
         */
        fun findByServerKey(serverKey: String): Category = entries.find { it.serverKey == serverKey } ?: Unknown
    }
}
