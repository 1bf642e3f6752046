package app.cart.ui

import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import org.junit.Assert.assertEquals
import org.junit.Test

/** The address on the shipping page (with the patient's name) and in the suggestion dialog (without). */
class FormatAddressTest {
    private fun addy(first: String?) = PatientShippingAddy("pat-1001", first, "doe", listOf("14 Elm St"), "OR", "OR", "Portland", "US", "97205")

    @Test
    fun theNameLineOnlyWhenAskedForAndGiven() {
        assertEquals("Jane Doe\n14 Elm St\nPortland, OR 97205", formatAddress(addy("jane"), true))
        assertEquals("14 Elm St\nPortland, OR 97205", formatAddress(addy("jane"), false))
        assertEquals("14 Elm St\nPortland, OR 97205", formatAddress(addy("  "), true))
    }
}
