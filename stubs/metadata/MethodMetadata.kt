// Stands in for the payment sheet's PaymentMethodMetadata: the intent, the codes it supports and the selection details it starts from.
package metadata

interface MethodMetadata {
    val intent: IntentInfo
    val selectionDetails: Any?
    fun supportedCodes(): List<String>
}

/** The payment or setup intent as the sheet reads it. */
interface IntentInfo {
    fun isLiveMode(): Boolean
}
