/*
 * Renders one step of the returns flow as a navigation destination, with routeIndex choosing which
 * step. invoke maps routeIndex to a ReturnStep and a fixed set of indices, then ReturnsScreen does
 * the work. ReturnsScreen resolves a ReturnOrderViewModel owned by the "returns" back stack entry
 * rather than the step's own entry, and observes its state. For the start step only, it launches
 * an effect with the saved return order. It then builds callbacks and passes them, with the state,
 * to ScanScreens.ScanScreen. Each callback is cached by the composer and rebuilt only when the
 * input it is keyed on changes.
 */
package app.ui3

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.cache
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.cart.MarketPlaceClickHandler
import app.cart.ui.ScanScreens
import app.tallatro.state.ReturnOrderViewModel
import app.orders.Order2
import app.orders.ReturnStep
import app.payment.ui.PaymentUiUtils
import app.viewmodel.ViewModelFactory
import paymentsheet.compose.ComposeHelpers
import app.flow3.ComposeUtils
import app.flow3.ComposableBlock

class ReturnsScreenBuilder(
    private val navigationHandler: MarketPlaceClickHandler,
    private val returnId: Int?,
    navController: NavController,
    private val routeIndex: Int,
) : ComposableBlock {
    private val navController: NavController = navController

    /**
     * Always uses routeIndex 0, so builders made this way show the Start step.
     */
    constructor(
        navController: NavController,
        navigationHandler: MarketPlaceClickHandler,
        returnId: Int?,
    ) : this(navigationHandler, returnId, navController, 0)

    /**
     * Neither scope nor the trailing Int is read.
     */
    override fun invoke(
        scope: AnimatedContentScope,
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        unused: Int,
    ) {
        // 0 gives Start, 1 Reason, 2 Question, 3 Ineligible, 4 Shipment and 5 Review. Any other
        // value, negatives included, falls to QR. For example, routeIndex 4 gives Shipment with
        // cartIndex 1, uiIndex 2 and flowIndex 2. Only QR passes a backIndex (1) and flags 32;
        // every other step uses null and 96.
        when (routeIndex) {
            0 -> ReturnsScreen(
                backStackEntry,
                composer,
                step = ReturnStep.Start,
                cartIndex = 6,
                uiIndex = 7,
                flowIndex = 0,
                backIndex = null,
                flags = 96,
            )
            1 -> ReturnsScreen(
                backStackEntry,
                composer,
                step = ReturnStep.Reason,
                cartIndex = 2,
                uiIndex = 3,
                flowIndex = 3,
                backIndex = null,
                flags = 96,
            )
            2 -> ReturnsScreen(
                backStackEntry,
                composer,
                step = ReturnStep.Question,
                cartIndex = 4,
                uiIndex = 5,
                flowIndex = 5,
                backIndex = null,
                flags = 96,
            )
            3 -> ReturnsScreen(
                backStackEntry,
                composer,
                step = ReturnStep.Ineligible,
                cartIndex = 3,
                uiIndex = 4,
                flowIndex = 4,
                backIndex = null,
                flags = 96,
            )
            4 -> ReturnsScreen(
                backStackEntry,
                composer,
                step = ReturnStep.Shipment,
                cartIndex = 1,
                uiIndex = 2,
                flowIndex = 2,
                backIndex = null,
                flags = 96,
            )
            5 -> ReturnsScreen(
                backStackEntry,
                composer,
                step = ReturnStep.Review,
                cartIndex = 5,
                uiIndex = 6,
                flowIndex = 6,
                backIndex = null,
                flags = 96,
            )
            else -> ReturnsScreen(
                backStackEntry,
                composer,
                step = ReturnStep.QR,
                cartIndex = 0,
                uiIndex = 0,
                flowIndex = 1,
                backIndex = 1,
                flags = 32,
            )
        }
    }

    /**
     * The indices are not interpreted here. cartIndex goes to CartTotalsCoroutine, uiIndex and
     * backIndex go to UiState, and flowIndex goes to FlowCollectorWrapper.
     */
    private fun ReturnsScreen(
        backStackEntry: NavBackStackEntry,
        composer: Composer,
        step: ReturnStep,
        cartIndex: Int,
        uiIndex: Int,
        flowIndex: Int,
        backIndex: Int?,
        flags: Int,
    ) {
        // The "returns" entry is looked up again only when backStackEntry changes.
        val ownerEntry =
            composer.cache(composer.changed(backStackEntry)) {
                navController.getBackStackEntry("returns")
            }
        val factory = ComposeHelpers.rememberHiltFactory(ownerEntry, composer)
        val viewModel =
            ViewModelFactory.getViewModel(
                ReturnOrderViewModel::class.java,
                ownerEntry,
                factory,
                ownerEntry?.defaultViewModelCreationExtras ?: CreationExtras.Empty,
                composer,
            ) as ReturnOrderViewModel
        // Reading state.value below ties this screen's recomposition to the view model's state.
        val state = PaymentUiUtils.rememberLifecycleState(viewModel.state, composer)

        // Only the start step reads a return order handed over through the saved state
        if (step == ReturnStep.Start) {
            val stackEntry = navController.d()
            val returnOrder = stackEntry?.i?.value
                ?.a<Order2>("returnOrder")
            // The effect is keyed on returnOrder, so it restarts when a different order arrives.
            // The order is still passed on when the lookup yields null.
            ComposeUtils.launchedEffect(
                composer,
                returnOrder,
                composer.cache(composer.changedInstance(returnOrder) or composer.changedInstance(viewModel)) {
                    ReturnOrderEffect(returnOrder, viewModel, null)
                },
            )
        }
        // The coroutine is bound to cartIndex but keyed only on navigationHandler; cartIndex stays
        // fixed for a given builder.
        ScreenEffect(
            viewModel,
            composer.cache(composer.changed(navigationHandler)) {
                CartTotalsCoroutine(navigationHandler, cartIndex)
            },
            composer,
            0,
        )

        // Caching the method reference keeps the same onEvent instance while viewModel is
        // unchanged.
        val onEvent = composer.cache(composer.changedInstance(viewModel)) {
            viewModel::onEvent
        }
        val onNavigate = composer.cache(composer.changed(navigationHandler)) {
            UiState(navigationHandler, uiIndex)
        }
        // Only the QR step gets an exit callback (UiState with index 1); every other step gets
        // null.
        val onExit = if (backIndex != null) {
            composer.cache(composer.changed(navigationHandler)) {
                UiState(navigationHandler, backIndex)
            }
        } else {
            null
        }
        // flowIndex equals uiIndex for all steps except Start (0 vs 7) and QR (1 vs 0).
        val scanSuccess = composer.cache(composer.changedInstance(viewModel)) {
            FlowCollectorWrapper(viewModel, flowIndex)
        }

        // onOpenCamera is always null and changed is fixed at 6, while defaults carries the step's
        // flags of 96 or 32.
        ScanScreens.ScanScreen(
            step = step,
            state = state.value,
            returnId = returnId,
            onEvent = onEvent,
            onNavigate = onNavigate,
            onOpenCamera = null,
            onExit = onExit,
            scanSuccess = scanSuccess,
            composer = composer,
            changed = 6,
            defaults = flags,
        )
    }
}
