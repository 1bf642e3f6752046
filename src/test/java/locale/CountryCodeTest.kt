/*
 * Checks that CountryCode.fromString maps lower-case "gb" to GB.
 */
package locale

import org.junit.Assert.assertEquals
import org.junit.Test

class CountryCodeTest {
    @Test
    fun fromStringUppercasesTheCode() {
        assertEquals(CountryCode.GB, CountryCode.fromString("gb"))
    }
}
