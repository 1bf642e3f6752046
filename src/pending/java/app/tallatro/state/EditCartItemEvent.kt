package app.tallatro.state

internal data class EditCartItemEvent(val sku: String, val parentSku: String, val vendorId: String): ActiveFilter {
    /**
     * Prints under the OnEditCartItem name rather than the class name.
     */
    override fun toString(): String = "OnEditCartItem(sku=$sku, parentSku=$parentSku, vendorId=$vendorId)"
}
