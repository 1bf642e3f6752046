/*
 * Copies each product in a successful reply with isFavorite true only when its SKU appears in
 * favorites. A null favorites object marks every product false, and other reply kinds pass through
 * unchanged.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.Favorites
import com.velrevex.tallatro.model.v2.Product

fun markFavorites(reply: ApiReply<*>, favorites: Favorites?): ApiReply<*> {
    return when (reply) {
        is ApiReply.OnSuccessNext -> {
            // A successful reply must hold an Iterable of Product, and the result wraps a new
            // list.
            ApiReply.OnSuccessNext(
                (reply.value as Iterable<Product>)
                    .map { product ->
                        val isFavorite =
                            favorites
                                ?.favorites
                                ?.any { favorite ->
                                    favorite.sku == product.sku
                                } == true

                        product.copy(isFavorite = isFavorite)
                    }
            )
        }

        else -> {
            reply
        }
    }
}
