// Stands in for the payment SDK's card brand under the name model.CardBrand; it is app.payment.AddressKind (as model.AddressKind).
package model

typealias CardBrand = app.payment.AddressKind
