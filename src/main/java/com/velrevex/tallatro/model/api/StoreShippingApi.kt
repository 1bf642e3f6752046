/*
 * Declares shipping calls: attach an address to a Tallatro order, fetch Tallatro or Novus shipping
 * options, and get an address suggestion.
 */
package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.PatientShippingAddy
import com.velrevex.tallatro.model.network.model.ShippingOptionsNovusResponse
import com.velrevex.tallatro.model.network.model.store.ShippingOptionsResponse

interface StoreShippingApi {
    /**
     * Returns Unit and does not suspend, unlike the other three calls.
     */
    fun  addShippingToTallatroOrder(user: User, orderId: String, addy: PatientShippingAddy)
    suspend fun getShippingOptionsTallatro(user: User, orderId: String): ApiReply<List<ShippingOptionsResponse>>
    suspend fun getAddressSuggestion(user: User, patientShippingAddy: PatientShippingAddy): ApiReply<PatientShippingAddy>
    suspend fun getShippingOptionsNovus( user: User, patientShippingAddy: PatientShippingAddy): ApiReply<ShippingOptionsNovusResponse>
}
