package app.model

/** The card brand under the name app.model.AddressKind; it is [app.payment.AddressKind]. */
typealias AddressKind = app.payment.AddressKind
