// Stands in for the payment SDK's wallet view model (app.shipping.ShippingSettings) under the name app.compose.lambdas.ShippingSettings
// that compiled Java callers take.
package app.compose.lambdas

import app.instructions.ParcelableTarget

class ShippingSettings(onResult: (ParcelableTarget) -> Unit, selectedItems: List<Any?> = emptyList()) :
    app.shipping.ShippingSettings(onResult, selectedItems)
