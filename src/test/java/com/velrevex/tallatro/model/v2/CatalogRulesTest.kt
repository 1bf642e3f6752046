/*
 * Checks the lookup of inventory status by server key and the count of selected filter options.
 */
package com.velrevex.tallatro.model.v2

import com.velrevex.tallatro.model.v2.FilterSection.Companion.selectedCount
import org.junit.Assert.assertEquals
import org.junit.Test

class CatalogRulesTest {
    @Test
    fun unknownInventoryKeyCountsAsInStock() {
        assertEquals(InventoryStatus.LowStock, InventoryStatus.findByServerKey("low_stock"))
        // A null key falls back to InStock.
        assertEquals(InventoryStatus.InStock, InventoryStatus.findByServerKey(null))
    }

    @Test
    fun selectedCountCountsDistinctOfferedOptions() {
        val section = FilterSection(FilterType.entries.first(), listOf("a", "b"))
        // "b" is chosen twice but counts once, and "c" is not offered, so the count is 1.
        assertEquals(1, section.selectedCount(listOf("b", "b", "c")))
    }
}
