/*
 * Maps server stock strings onto three stock levels.
 */
package com.velrevex.tallatro.model.v2

enum class InventoryStatus(val serverKey: String) {
    InStock("in_stock"),
    LowStock("low_stock"),
    OutOfStock("out_of_stock");

    companion object {
        /**
         * A null or unrecognized key falls back to InStock instead of failing.
         */
        fun findByServerKey(serverKey: String?) =
            entries.find { it.serverKey == serverKey } ?: InStock
    }
}
