/*
 * Models a shipping address as nullable text fields plus two flags, whether it is set and whether
 * it is a PO box. The companion factory builds one from an AddressResponse by copying each field
 * one to one, so null fields carry over unchanged.
 */
package com.velrevex.tallatro.model.network.model

data class ShippingAddress(
    val name: String?,
    val street: String?,
    val line2: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val country: String?,
    val isSet: Boolean,
    val isPoBox: Boolean
) {
    companion object {
        /**
         * Arguments go in by position, so reordering the constructor's parameters would swap the
         * String fields here without a compile error.
         */
        fun toShippingAddress(addressResponse: AddressResponse): ShippingAddress {
            return ShippingAddress(
                addressResponse.name,
                addressResponse.street,
                addressResponse.line2,
                addressResponse.city,
                addressResponse.state,
                addressResponse.postalCode,
                addressResponse.country,
                addressResponse.isSet,
                addressResponse.isPoBox
            )
        }
    }
}
