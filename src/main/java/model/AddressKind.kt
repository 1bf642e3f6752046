package model

/** The card brand under the name model.AddressKind; it is [app.payment.AddressKind]. */
typealias AddressKind = app.payment.AddressKind
