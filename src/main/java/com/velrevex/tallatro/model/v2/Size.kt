/*
 * Maps server size keys to Size entries with display string resources, falling back to Unknown for
 * unrecognized keys.
 */
package com.velrevex.tallatro.model.v2

import com.velrevex.tallatro.R

enum class Size(val serverKey: String, val stringResource: Int) {
    Narrow("narrow", R.string.narrow),
    Average("average", R.string.average),
    Wide("wide", R.string.wide),
    Unknown("", R.string.unknown),
    ;

    companion object {
        fun findByServerKey(serverKey: String): Size {
            // Matching is exact and case-sensitive, so "Wide" returns Unknown while "wide" returns
            // Wide.
            return Size.entries.find { it.serverKey == serverKey } ?: Unknown
        }
    }
}
