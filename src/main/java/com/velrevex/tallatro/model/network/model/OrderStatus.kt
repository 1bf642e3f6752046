/*
 * Lists three known order statuses and parses raw status strings into them, giving null for any
 * text that matches none.
 */
package com.velrevex.tallatro.model.network.model

import locale.localeDefault

enum class OrderStatus(val statusName: String){
    Delivered("delivered"),
    Dispensed("dispensed"),
    Paid("paid");

    companion object {
        fun from(status: String?): OrderStatus? {
            return OrderStatus.entries.find {
                // Both sides are lowercased and trimmed, so " Paid " matches Paid; a null status
                // never matches.
                status?.lowercase(localeDefault)?.trim() == it.statusName.lowercase(localeDefault).trim()
            }
        }
    }
}
