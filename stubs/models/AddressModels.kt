// Stands in for the payment SDK's address element models under the names models.*: an address kind with its icon, and a text model.
package models

class AddressKind(val icon: Int)

class UiModel(val content: String)
