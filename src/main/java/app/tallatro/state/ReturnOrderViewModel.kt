/*
 * Holds the state of the multi-step return flow and turns screen events into state changes.
 * onEvent is the single entry point: it first forwards each event to screenEvents, then updates
 * either stateFlow or reasonFlow, which holds the next endpoint to navigate to. stateFlow covers
 * selected items, subtotal, answers, quantities and the current step. The return itself is sent on
 * the IO dispatcher only when the primary action targets the QR step. An order stored in the saved
 * state handle under "returnOrder" seeds the items and user details when the view model is
 * created.
 */
package app.tallatro.state

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.auth.AccountManagementApiImpl
import app.auth2.AuthRepository
import app.tallatro.nav.AppEndpoint
import app.orders.Order2
import app.orders.ReturnStep
import app.state.ReturnScreenEvent
import dispatch.ApiDispatcher
import storage.AppModule
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import analytics.AnalyticsLogger

class ReturnOrderViewModel(
    application: Application,
    @JvmField internal val repository: AccountManagementApiImpl,
    private val dispatchers: ApiDispatcher,
    savedStateHandle: SavedStateHandle,
    private val tallatroAuth: AuthRepository,
    @JvmField internal val analytics: AnalyticsLogger,
    private val barcodeSaver: AppModule,
) : BaseViewModel<ReturnsState>(application, ReturnsState()) {

    /**
     * The state the screens read; every change in this class goes through update with copy, so
     * each change produces a new ReturnsState.
     */
    @JvmField internal val stateFlow = MutableStateFlow(ReturnsState())
    val state = stateFlow.asStateFlow()

    /**
     * Holds the endpoint to navigate to next, or null when there is none.
     */
    private val reasonFlow = MutableStateFlow<AppEndpoint?>(null)
    val reasonState = reasonFlow.asStateFlow()

    /** Each event that the screens send, handed on to whatever screen effect observes them. */
    private val screenEventFlow = MutableSharedFlow<ReturnScreenEvent>(extraBufferCapacity = 16)
    val screenEvents = screenEventFlow.asSharedFlow()

    fun onEvent(event: ReturnScreenEvent) {
        // tryEmit never suspends. With no collectors the event is discarded. When collectors lag
        // and the 16 extra slots are full, it returns false and the event is dropped.
        screenEventFlow.tryEmit(event)
        when (event) {
            is OnReturnItemClick -> {
                // Toggles the clicked item in a fresh copy of the selection, matching by equality;
                // a null selection starts as an empty list.
                val newSelectedItems = stateFlow.value.selectedReturnItems?.toCollection(ArrayList()) ?: ArrayList()
                if (newSelectedItems.contains(event.item)) {
                    newSelectedItems.remove(event.item)
                } else {
                    newSelectedItems.add(event.item)
                }

                // The subtotal is the sum of price times quantity over the selected items. For
                // example, 10.00 × 2 plus 5.50 × 1 gives 25.50. Handling fee and shipping are
                // always zero here.
                stateFlow.update { old ->
                    val subTotal = newSelectedItems.fold(BigDecimal(0)) { acc, item ->
                        acc + (item.price.multiply(BigDecimal(item.quantity)))
                    }
                    val returnSummary = ReturnsSummary(
                        handlingFee = BigDecimal(0),
                        shippingCost = BigDecimal(0),
                        subTotal = subTotal,
                    )

                    old.copy(
                        selectedReturnItems = newSelectedItems,
                        returnsSummary = returnSummary,
                    )
                }
            }

            is OnSaveBarcodeToDownloads -> {
                // saveBitmap is called directly, without launching a coroutine.
                barcodeSaver.saveBitmap(event.bitmap, event.filename)
            }

            is OnReasonClick -> {
                stateFlow.update { it.copy(selectedReturnReason = event.reason) }
            }

            is OnHasCaseClick -> {
                stateFlow.update { it.copy(hasGlassesCase = event.isAnswerYes) }
            }

            is OnHasPackageClick -> {
                stateFlow.update { it.copy(hasOriginalPackage = event.isAnswerYes) }
            }

            is OnPrimaryActionClick -> {
                // Set return order.
                tallatroAuth.currentUser?.let { user ->
                    user.tallatroEcpId?.let { ecpId ->
                        user.patient?.let { patient ->
                            when (event.step) {
                                // Only the move to the QR step (the review's submit) submits, on IO,
                                // and only when the user has both an ECP id and a patient; navigation
                                // below proceeds either way.
                                ReturnStep.QR -> {
                                    viewModelScope.launch(dispatchers.io) {
                                        patientReturn(repository, patient, ecpId)
                                    }
                                }

                                else -> {
                                    // Only the review's submit sends the return.
                                }
                            }
                        }
                    }
                }

                // Steps outside the four listed map to no endpoint, while currentStep below falls
                // back to QR for them.
                val nextEndpoint: AppEndpoint? = when (event.step) {
                    ReturnStep.Reason -> AppEndpoint.ReturnsReason
                    ReturnStep.Shipment -> AppEndpoint.ReturnsShipment
                    ReturnStep.Review -> AppEndpoint.ReturnsReview
                    ReturnStep.QR -> AppEndpoint.ReturnsQR
                    else -> null
                }

                reasonFlow.update { nextEndpoint }

                stateFlow.update {
                    it.copy(currentStep = when (event.step) {
                        ReturnStep.Reason -> ReturnStep.Reason
                        ReturnStep.Shipment -> ReturnStep.Shipment
                        ReturnStep.Review -> ReturnStep.Review
                        else -> ReturnStep.QR
                    })
                }
            }

            ReturnScreenEvent.OnRetryClick -> {
                reasonFlow.update { null }
            }

            is OnStepperDownClick -> {
                // Lowers the quantity of every item sharing the clicked SKU, stopping at 1: 3
                // becomes 2, and 1 stays 1. A null item list stays null, and the return summary is
                // not recomputed here.
                val newItems = stateFlow.value.returnItems?.map { item ->
                    if (item.sku == event.item.sku) {
                        item.withQuantity(if (item.quantity == 1) item.quantity else item.quantity - 1)
                    } else {
                        item
                    }
                }

                stateFlow.update { it.copy(returnItems = newItems) }
            }

            is OnStepperUpClick -> {
                // Raises the quantity of items sharing the clicked SKU until they reach
                // maxQuantity: 2 of max 3 becomes 3, and 3 stays 3. Like the step down, it leaves
                // the summary unchanged.
                val newItems = stateFlow.value.returnItems?.map { item ->
                    if (item.sku == event.item.sku) {
                        item.withQuantity(if (item.quantity == item.maxQuantity) item.maxQuantity else item.quantity + 1)
                    } else {
                        item
                    }
                }

                stateFlow.update { it.copy(returnItems = newItems) }
            }

            ReturnScreenEvent.OnCancelClick -> {
                // No action.
            }

            ReturnScreenEvent.OnHelpClick -> {
                // No action.
            }

            is OnDropOffLocationClick -> {
                // No action.
            }

            is OnShipmentOptionClick -> {
                stateFlow.update { it.copy(selectedShipmentOption = event.option) }
            }
        }
    }

    /**
     * Copies an order's returnable items, number and user details into the state. A null order
     * changes nothing, and the existing selection and summary are kept.
     */
    fun restoreReturnOrder(returnOrder: Order2?) {
        if (returnOrder == null) return
        stateFlow.update {
            val items = returnOrder.returnableItems ?: emptyList()

            // Name, email and address are joined one per line into a single text for the user
            // info.
            val userInfo = listOf(returnOrder.name, returnOrder.email, returnOrder.addressWithoutName)
            val summary = userInfo.joinToString("\n")

            // Both the order number and the PO number are filled from orderNumber.
            it.copy(
                returnItems = items,
                orderNumber = returnOrder.orderNumber,
                poNumber = returnOrder.orderNumber,
                userInfo = UserInfo(summary),
            )
        }
    }

    /**
     * This block follows every property initializer, so stateFlow exists when restoreReturnOrder
     * runs; a missing "returnOrder" entry leaves the default state.
     */
    init {
        savedStateHandle.get<Order2>("returnOrder")?.let {
            restoreReturnOrder(it)
        }
    }
}
