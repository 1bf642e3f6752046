// Stands in for the payment sheet's PaymentOption (app.options.PaymentOption): an option's name, its icon and whether it
// can be saved, the members its implementations give (app.compose.lambdas.PaymentMethod).
package app.options

import app.resources.CountryOption

interface PaymentOption {
    fun getIcon(): CountryOption

    fun getName(): String

    fun isSaveable(): Boolean
}
