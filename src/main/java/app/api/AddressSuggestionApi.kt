/*
 * Declares one call that takes an address line, city, state, postal code and a record cap, and
 * returns a Pg.e_2 of GetAddySuggestionsResponse.
 */
package app.api

import com.velrevex.tallatro.model.network.model.GetAddySuggestionsResponse

interface AddressSuggestionApi {
    @Sg.f_2("address/address-suggestion")
    fun getAddressSuggestions(
        @Sg.t_2("line1") line1: String,
        @Sg.t_2("city") city: String,
        @Sg.t_2("state") state: String,
        @Sg.t_2("postalCode") postalCode: String,
        @Sg.t_2("maxrecords") maxRecords: Int,
    ): Pg.e_2<GetAddySuggestionsResponse>
}
