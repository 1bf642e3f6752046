// Stands in for the payment SDK's card form callback under the name listeners.BrandChangeListener that its brand collector
// (dispatch3's BrandChoiceCollector) calls with a disallowed card brand.
package listeners

import app.payment.AddressKind

fun interface BrandChangeListener {
    fun onBrandChanged(brand: AddressKind?)
}
