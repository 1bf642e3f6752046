/*
 * Registers six destinations in a navigation graph scope, one for each AppEndpoint route: account,
 * orders, order details, tracking, warranty and returns QR. Each destination wraps a content
 * object that closes over a different subset of the constructor's handlers, together with orderId,
 * navController and in most cases scaffoldState. The registrations happen in the order written,
 * each through one Destinations.composable call on the same scope. The builder holds no mutable
 * state, and invoking it again registers the same six routes again.
 */
package app.ui3

import cart.MarketPlaceActionHandler
import app.cart.MarketPlaceClickHandler
import app.cart.MarketPlaceContentLambda
import com.velrevex.tallatro.model.User
import composables.ComposableLambda
import app.tallatro.nav.AppEndpoint
import navgraph.Destinations
import navigation.NavGraphScope
import androidx.navigation.NavHostController as Navigator
import X.Q0 as StateValue
import app.nav.screens.ScreenContent
import app.nav.screens.ScreenContentLambda
import app.nav.screens.ScreenContentLambda2
import app.nav.screens.ScreenRouteComposable

class MarketPlaceNavBuilder : Function1<NavGraphScope, Unit> {
	/**
	 * user is nullable and reaches only the account destination, which receives it unchanged.
	 */
	val user: User?
	val orderId: Int?
	val onAccountClick: MarketPlaceClickHandler
	/**
	 * onOrdersClick and onDetailsClick are passed only to the account content, not to the orders
	 * or details destinations.
	 */
	val onOrdersClick: MarketPlaceActionHandler
	val onDetailsClick: MarketPlaceActionHandler
	val onTrackingClick: MarketPlaceClickHandler
	val onWarrantyClick: MarketPlaceActionHandler
	/**
	 * The same controller is shared by all six destinations.
	 */
	val navController: Navigator
	/**
	 * scaffoldState is passed to the orders, details and warranty content but not to the account,
	 * tracking or returns content.
	 */
	val scaffoldState: StateValue
	/**
	 * onReturnsClick reaches only the orders content.
	 */
	val onReturnsClick: MarketPlaceClickHandler
	/**
	 * onQrClick is used only by the returns QR destination.
	 */
	val onQrClick: MarketPlaceContentLambda
	constructor(user: User?, orderId: Int?, onAccountClick: MarketPlaceClickHandler, onOrdersClick: MarketPlaceActionHandler, onDetailsClick: MarketPlaceActionHandler, onTrackingClick: MarketPlaceClickHandler, onWarrantyClick: MarketPlaceActionHandler, navController: Navigator, scaffoldState: StateValue, onReturnsClick: MarketPlaceClickHandler, onQrClick: MarketPlaceContentLambda, ) {
		this.user = user
		this.orderId = orderId
		this.onAccountClick = onAccountClick
		this.onOrdersClick = onOrdersClick
		this.onDetailsClick = onDetailsClick
		this.onTrackingClick = onTrackingClick
		this.onWarrantyClick = onWarrantyClick
		this.navController = navController
		this.scaffoldState = scaffoldState
		this.onReturnsClick = onReturnsClick
		this.onQrClick = onQrClick
	}
	override operator fun invoke(p1: NavGraphScope) {
		val accountRoute = AppEndpoint.MyAccountMarketPlace.route
		val accountContent = MyAccountContent(user, orderId, onAccountClick, onOrdersClick, onDetailsClick, onTrackingClick, onWarrantyClick, navController, 0)
		// Every registration passes the same five nulls and 254. Only the route and the
		// ComposableLambda change, and each ComposableLambda gets its own distinct integer key.
		Destinations.composable(p1, accountRoute, null, null, null, null, null, ComposableLambda(1911434128, accountContent, true), 254)
		val ordersRoute = AppEndpoint.MyOrdersMarketPlace.route
		// orderId may be null and is passed to five of the six contents unchanged.
		val ordersContent = MyOrdersContent(onAccountClick, scaffoldState, orderId, onTrackingClick, onWarrantyClick, onReturnsClick, navController)
		Destinations.composable(p1, ordersRoute, null, null, null, null, null, ComposableLambda(-414140167, ordersContent, true), 254)
		val detailsRoute = AppEndpoint.OrderDetails.route
		val detailsContent = ScreenContentLambda(onAccountClick, scaffoldState, navController, orderId, onTrackingClick, onWarrantyClick)
		Destinations.composable(p1, detailsRoute, null, null, null, null, null, ComposableLambda(244242712, detailsContent, true), 254)
		val trackingRoute = AppEndpoint.OrderTrackingDetails.route
		val trackingContent = ScreenContent(navController, orderId, onTrackingClick, onWarrantyClick, 3)
		Destinations.composable(p1, trackingRoute, null, null, null, null, null, ComposableLambda(902625591, trackingContent, true), 254)
		val warrantyRoute = AppEndpoint.OrderWarranty.route
		val warrantyContent = ScreenRouteComposable(onAccountClick, scaffoldState, orderId, onTrackingClick, navController, 3)
		Destinations.composable(p1, warrantyRoute, null, null, null, null, null, ComposableLambda(1561008470, warrantyContent, true), 254)
		val returnsRoute = AppEndpoint.ReturnsQR.route
		// The returns destination closes over only onQrClick and navController, so it gets no
		// orderId.
		val returnsContent = ScreenContentLambda2(2, onQrClick, navController)
		Destinations.composable(p1, returnsRoute, null, null, null, null, null, ComposableLambda(-2075575947, returnsContent, true), 254)
	}
}
