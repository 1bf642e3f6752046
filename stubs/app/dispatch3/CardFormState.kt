// Stands in for the payment SDK's card form state under the name app.dispatch3.CardFormState, as its brand collector
// (BrandChoiceCollector) reads it: the card brand that the typed number gives.
package app.dispatch3

import app.payment.AddressKind
import flows.DerivedValue

class CardFormState(@JvmField val brandSource: DerivedValue<AddressKind?>)
