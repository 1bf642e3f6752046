/*
 * Builds a new AddressRow bound to paymentConfiguration on each get(), choosing its second
 * argument from index.
 */
package app.payment2

import Pc.d_2
import app.config.AnalyticsRequestFactory

class PaymentProviderFactory(
    @JvmField val paymentConfiguration: AnalyticsRequestFactory,
    @JvmField val index: Int
) : d_2 {

    override fun get(): Any {
        // Index 0 maps to 0 and index 1 maps to 2; any other index, including a negative one, maps
        // to 1.
        return when (index) {
            0 -> {
                AddressRow(paymentConfiguration, 0)
            }
            1 -> {
                AddressRow(paymentConfiguration, 2)
            }
            else -> {
                AddressRow(paymentConfiguration, 1)
            }
        }
    }
}
