package app.cart.ui

import app.orders.OrderItem
import app.orders.ReturnReason
import app.tallatro.state.ReturnItem
import app.tallatro.state.ReturnsSummary
import app.tallatro.state.ReturnsState
import app.tallatro.state.UserInfo

// ReturnsState's fields under the names CartSectionLambda (kind 3, the return steps) reads them by.

/** Start step: the order the return is for. */
val ReturnsState.entryText: String get() = orderNumber
/** Start step: the order's returnable items and those picked. */
val ReturnsState.items: List<ReturnItem>? get() = returnItems
val ReturnsState.selection: List<ReturnItem>? get() = selectedReturnItems
/** Start step: items to take back to a store, and items that can't be returned. */
val ReturnsState.primaryOptions: List<OrderItem> get() = inStoreReturnItems
val ReturnsState.secondaryOptions: List<OrderItem> get() = nonReturnableReturnItems
/** Reason step and review: the reason picked. */
val ReturnsState.message: ReturnReason? get() = selectedReturnReason
val ReturnReason.textRes: Int get() = titleRes
/** Question step: the original package and the glasses case answers. */
val ReturnsState.accepted: Boolean? get() = hasOriginalPackage
val ReturnsState.acceptanceDetails: Boolean? get() = hasGlassesCase
/** Shipment step: the options and the one picked. */
val ReturnsState.availableItems: List<Any?> get() = shipmentOptions
val ReturnsState.selectedItem: Any? get() = selectedShipmentOption
/** Review step: the customer's address line and payment method (the first commit's restart of the step, DeferredContent
 *  kind 8, types that argument PaymentMethod, UserInfo's one field of that type), and the return's costs. */
val ReturnsState.account: UserInfo get() = userInfo
val UserInfo.displayName: String? get() = shipping
val UserInfo.details: app.tallatro.state.PaymentMethod get() = paymentMethod
val ReturnsState.payment: ReturnsSummary? get() = returnsSummary
/** QR step: the PO number, the barcode reply, its expiry date and the drop-off points. */
val ReturnsState.notes: String get() = poNumber
val ReturnsState.noteOptions: Any? get() = barcodeByteArray
val ReturnsState.notesHint: String get() = expireDate
val ReturnsState.noteChoices: List<Any?> get() = dropOffLocationList
