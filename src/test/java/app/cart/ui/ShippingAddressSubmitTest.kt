/*
 * Calls ShippingAddressSubmitAction directly with seven field states and a callback that records
 * what it is handed. Each field's text is trimmed into the matching PatientShippingAddy property.
 * The state text fills both state and region, and the country comes out as US. An empty second
 * line is left out of the street list rather than kept as an empty entry.
 */
package app.cart.ui

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.input.TextFieldValue
import app.flow4.FieldState
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The shipping address form's continue hands on the address its fields hold, each text trimmed into its place. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShippingAddressSubmitTest {
    /**
     * Each field is already marked valid, so only its text varies between cases.
     */
    private fun field(text: String) = mutableStateOf(FieldState(TextFieldValue(text), isValid = true))

    @Test
    fun continueBuildsTheAddressFromTheFieldsInTheFormsOrder() {
        val sent = mutableListOf<Any?>()
        // The form's order: first and last name, the two address lines, zip, city, state.
        ShippingAddressSubmitAction(field(" Jane "), field("Doe "), field(" 14 Elm St"), field(""), field("97205 "), field(" Portland"),
            field("OR"), RuntimeEnvironment.getApplication(), { it: Any? -> sent += it }).invoke()
        val addy = sent.single() as PatientShippingAddy
        // The padding on " Jane ", "Doe ", "97205 " and " Portland" is gone in the address.
        assertEquals(listOf("Jane", "Doe", "Portland", "OR", "OR", "97205", "US"),
            listOf(addy.name_first, addy.name_last, addy.city, addy.state, addy.region, addy.postal, addy.country))
        assertEquals("14 Elm St", addy.street.first())
    }

    @Test
    fun anEmptySecondAddressLineIsLeftOutOfTheStreet() {
        val sent = mutableListOf<Any?>()
        ShippingAddressSubmitAction(field("Jane"), field("Doe"), field("14 Elm St"), field(""), field("97205"), field("Portland"),
            field("OR"), RuntimeEnvironment.getApplication(), { it: Any? -> sent += it }).invoke()
        // The street list holds one entry, not two.
        assertEquals(listOf("14 Elm St"), (sent.single() as PatientShippingAddy).street)
    }
}
