// Stands in for the payment SDK's instant-debits bank account configuration (the customer's name and the Link configuration) under the name app.reporting.ParcelableError.
package app.reporting

import app.launch.CollectConfiguration

class ParcelableError(val name: String, val linkConfig: Any?) : CollectConfiguration()
