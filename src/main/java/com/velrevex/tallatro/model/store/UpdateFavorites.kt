/*
 * Carries two optional lists of favorites, one to add and one to remove, both null by default.
 */
package com.velrevex.tallatro.model.store

import H8.b_2

data class UpdateFavorites(
    @b_2("add")
    var add: List<Favorite>? = null,
    @b_2("remove")
    var remove: List<Favorite>? = null,
)
