/*
 * Immutable state of the returns flow: order and PO numbers, the item lists by kind, the chosen
 * reason, packaging answers and shipment option, user info, summary, expiry, barcode reply, email,
 * drop-off locations and the current ReturnStep. Nullable fields stay null until set.
 */
package app.tallatro.state

import app.orders.OrderItem

import app.orders.ReturnReason
import app.orders.ReturnStep
import com.velrevex.tallatro.model.api.ApiReply

data class ReturnsState(
    @JvmField val orderNumber: String,
    val poNumber: String,
    @JvmField val selectedReturnItems: List<ReturnItem>?,
    val returnItems: List<ReturnItem>?,
    val inStoreReturnItems: List<OrderItem>,
    val nonReturnableReturnItems: List<OrderItem>,
    @JvmField val selectedReturnReason: ReturnReason?,
    val hasOriginalPackage: Boolean?,
    val hasGlassesCase: Boolean?,
    val selectedShipmentOption: ShipmentOption?,
    val shipmentOptions: List<ShipmentOption>,
    val userInfo: UserInfo,
    val returnsSummary: ReturnsSummary?,
    val expireDate: String,
    val barcodeByteArray: ApiReply<String>,
    val email: String?,
    val dropOffLocationList: DropOffLocations,
    val currentStep: ReturnStep,
) {
    /**
     * Starting state: empty strings and lists, no selections or summary, a default ShipmentOption
     * that is also the only shipment option, barcode reply Loading, email empty rather than null,
     * step Start.
     */
    constructor() : this("",
                         "",
                         null,
                         null,
                         emptyList(),
                         emptyList(),
                         null,
                         null,
                         null,
                         ShipmentOption(),
                         listOf(ShipmentOption()),
                         UserInfo(),
                         null,
                         "",
                         ApiReply.Loading(),
                         "",
                         emptyList(),
                         ReturnStep.Start)
}
