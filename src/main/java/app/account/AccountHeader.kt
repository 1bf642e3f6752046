package app.account

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.orders.ChoiceOption
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.R

/**
 * The market place's account page in the compiled form its route calls it (modifier, composer, changed flags): the user's
 * initials and name and the cart count; its entries select a page of the account graph through [onSelect] (the orders, the
 * selected order's details or tracking), the app's orders entry hands its bottom-bar option to [onMenuItem], and [onAccount] opens the
 * account page again.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun AccountHeader(
    fullName: String, initials: String, totalCartItems: Int?, modifier: Modifier?, onSelect: Function1<*, *>,
    onMenuItem: Function1<*, *>, onAccount: Function0<*>, composer: Composer, changed: Int,
) {
    val select = onSelect as (Any?) -> Any?
    Column(modifier ?: Modifier) {
        Text(initials)
        Text(fullName)
        if (totalCartItems != null) Text("$totalCartItems")
        Button(onClick = { onAccount() }) { Text(AppEndpoint.MyAccountMarketPlace.route) }
        Button(onClick = { select(AppEndpoint.MyOrdersMarketPlace) }) { Text(AppEndpoint.MyOrdersMarketPlace.route) }
        Button(onClick = { select(AppEndpoint.OrderDetails) }) { Text(AppEndpoint.OrderDetails.route) }
        Button(onClick = { select(AppEndpoint.OrderTrackingDetails) }) { Text(AppEndpoint.OrderTrackingDetails.route) }
        Button(onClick = { (onMenuItem as (Any?) -> Any?)(ChoiceOption.BottomBarMyOrders) }) { Text(stringResource(R.string.dash_user_my_orders_button)) }
    }
}
