/*
 * Declares the order and return operations for an account, each returning an ApiReply. Most are
 * keyed by patientId, while the product-pack images are looked up by ecpId.
 */
package com.velrevex.tallatro.model.api

import com.velrevex.tallatro.model.network.model.EcpProductPack
import com.velrevex.tallatro.model.network.model.TallatroOrder
import com.velrevex.tallatro.model.store.NewReturnResponse
import com.velrevex.tallatro.model.store.OrderResponse
import com.velrevex.tallatro.model.store.ReturnRequest

interface AccountManagementApi {
    fun getOrderHistory(patientId: String): ApiReply<List<OrderResponse>>

    fun getTallatroOrders(patientId: String): ApiReply<List<TallatroOrder>>

    fun getTallatroOrdersImages(ecpId: String): ApiReply<List<EcpProductPack>>

    fun newReturn(patientId: String, returnRequest: ReturnRequest): ApiReply<NewReturnResponse>
}
