// Stands in for the payment sheet's saved payment method under the name paymentdata.SavedPaymentMethod.
package paymentdata

typealias SavedPaymentMethod = selection.SavedMethod
