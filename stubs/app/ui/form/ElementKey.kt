// Stands in for the payment SDK's form field identifier (minified as app.ui.form.ElementKey): a field's API parameter name.
// The one-letter names are the constants' minified names (ValueLookup.fromValue); ElementKeySerializer is its generated serializer.
package app.ui.form

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable
data class ElementKey(val value: String) {
    companion object {
        @JvmField val Name = ElementKey("billing_details[name]")
        @JvmField val Email = ElementKey("billing_details[email]")
        @JvmField val Phone = ElementKey("billing_details[phone]")
        @JvmField val Line1 = ElementKey("billing_details[address][line1]")
        @JvmField val Line2 = ElementKey("billing_details[address][line2]")
        @JvmField val City = ElementKey("billing_details[address][city]")
        @JvmField val State = ElementKey("billing_details[address][state]")
        @JvmField val PostalCode = ElementKey("billing_details[address][postal_code]")
        @JvmField val Country = ElementKey("billing_details[address][country]")
        /** The card's expiry month and year (the entries ParcelUtils.splitExpiryDate gives). */
        @JvmField val ExpiryMonth = ElementKey("card[exp_month]")
        @JvmField val ExpiryYear = ElementKey("card[exp_year]")
        /** The same fields under the names the billing address form reads them by. */
        @JvmField val FirstName = Name
        @JvmField val AddressLine1 = Line1
        @JvmField val AddressLine2 = Line2
        @JvmField val StateRegion = State
        /** The address fields under the names the address form's entries are read by. */
        @JvmField val CITY = City; @JvmField val COUNTRY = Country; @JvmField val LINE1 = Line1
        @JvmField val LINE2 = Line2; @JvmField val POSTAL = PostalCode; @JvmField val STATE = State
        /** The key whose value a hidden form keeps as its default rather than taking the field's. */
        @JvmField val DIRECT_KEY = ElementKey("direct_key")
        /** Minified names: f card brand, h card number, i CVC, w save for future use, x one-line address; the rest name the fields above. */
        @JvmField val e = Name
        @JvmField val f = ElementKey("card[brand]")
        @JvmField val h = ElementKey("card[number]")
        @JvmField val i = ElementKey("card[cvc]")
        @JvmField val m = Email
        @JvmField val n = Phone
        @JvmField val o = Line1
        @JvmField val p = Line2
        @JvmField val q = City
        @JvmField val s = PostalCode
        @JvmField val u = State
        @JvmField val v = Country
        @JvmField val w = ElementKey("save_for_future_use")
        @JvmField val x = ElementKey("address")
    }
}

val ElementKeySerializer: KSerializer<ElementKey> = ElementKey.serializer()
