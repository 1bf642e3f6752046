// Stands in for the payment library's error-to-message mapping (stripeErrorMessage) under the name util.ErrorMessages.
package util

import android.content.Context
import strings.CountryOption

object ErrorMessages {
    /** The text shown for [error]: its message, else its class name. */
    @JvmStatic
    fun from(error: Throwable): CountryOption = object : CountryOption {
        override fun resolve(context: Context): String = error.message ?: error.javaClass.name
        override fun toString() = error.message ?: error.javaClass.name
    }
}
