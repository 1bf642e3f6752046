// Stand-in for Compose UI autofill (androidx.compose.ui.autofill): the autofill nodes a screen registers and the
// service that fills them. The stand-in has no autofill service, so nothing is filled.
package androidx.compose.ui.autofill

import androidx.compose.ui.geometry.Rect

enum class AutofillType {
    EmailAddress, Username, Password, NewUsername, NewPassword, PostalAddress, PostalCode, CreditCardNumber,
    CreditCardSecurityCode, CreditCardExpirationDate, CreditCardExpirationMonth, CreditCardExpirationYear, AddressCountry,
    AddressRegion, AddressLocality, AddressStreet, PersonFullName, PersonFirstName, PersonLastName, PhoneNumber,
    PhoneCountryCode, PhoneNumberNational, SmsOtpCode,
}

class AutofillNode(val autofillTypes: List<AutofillType> = listOf(), var boundingBox: Rect? = null, val onFill: ((String) -> Unit)?) {
    val id: Int = nextId()

    private companion object {
        private var last = 0
        @Synchronized fun nextId() = ++last
    }
}

/** The nodes a screen registered, by id. */
class AutofillTree {
    val children: MutableMap<Int, AutofillNode> = mutableMapOf()
    fun performAutofill(id: Int, value: String) = children[id]?.onFill?.invoke(value)
    operator fun plusAssign(autofillNode: AutofillNode) { children[autofillNode.id] = autofillNode }
}

interface Autofill {
    fun requestAutofillForNode(autofillNode: AutofillNode)
    fun cancelAutofillForNode(autofillNode: AutofillNode)
}
