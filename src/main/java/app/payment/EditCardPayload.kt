package app.payment

import app.model.AddressKind
import app.model.ParcelableRef

/**
 * Card data used when editing an existing card.
 */
internal data class EditCardPayload(
    val last4: String?,
    val expiryMonth: Int?,
    val expiryYear: Int?,
    val brand: AddressKind,
    val displayBrand: String?,
    val networks: Set<*>?,
    val billingDetails: ParcelableRef?
)
