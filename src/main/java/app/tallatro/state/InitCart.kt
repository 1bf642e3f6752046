/*
 * Initialises the user's cart through the view model's cart API.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.User

suspend fun initCart(
    viewModel: CheckoutViewModel,
    user: User
) {
    viewModel.storeCartApi.initCart(user)
}
