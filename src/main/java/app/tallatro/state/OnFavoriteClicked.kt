/*
 * Event carrying a Favorite and whether it is marked favourite.
 */
package app.tallatro.state

import app.state.AccountEvent

import com.velrevex.tallatro.model.store.Favorite

data class OnFavoriteClicked(
    val isFavorite: Boolean,
    val favorite: Favorite,
) : AccountEvent
