/*
 * Models an order with its id, status, friendly id, createdAt string and cart.
 */
package com.velrevex.tallatro.model.network.model

import com.google.android.gms.internal.measurement.f2_2

data class TallatroOrder(val _id: String, val status: String, val friendlyId: String, val createdAt: String, val cart: TallatroCart) {
    /**
     * The extension is declared inside the companion, so outside callers must bring it into scope,
     * for example by importing it.
     */
    companion object{
        // Same order with createdAt converted for display
        fun TallatroOrder.toTallatroOrderUI(): TallatroOrder {
            // Builds a new instance in which every field except createdAt passes through
            // unchanged.
            return TallatroOrder(_id, status, friendlyId, f2_2.b0(createdAt), cart)
        }
    }
}
