/*
 * Declares OTC catalog calls: fetch for a user, create for an ECP id and order, fetch the
 * OTC-to-Tallatro product map, and delete.
 */
package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.v2.store.OtcTallatroProductMap

interface StoreCatalogApi {
    suspend fun getOtcCatalog(user: User): ApiReply<List<OtcProduct>>
    suspend fun createOTCCatalog(ecpid: String, orderId: String):ApiReply<List<OtcProduct>>
    suspend fun getOtcTallatroProductMap(user: User): ApiReply<OtcTallatroProductMap>
    fun deleteOTCCatalog()
}
