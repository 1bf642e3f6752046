/*
 * Wraps a list of favorites under the JSON key favorites, empty by default.
 */
package com.velrevex.tallatro.model.store

import serialization.Json

data class Favorites(
        @Json("favorites") var favorites: List<Favorite> = emptyList()
)
