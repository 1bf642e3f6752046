/*
 * Checks the merge of product attribute lists and the mapping of eye names.
 */
package com.velrevex.tallatro.model.store

import com.velrevex.tallatro.model.store.ProductAttributesLists.Companion.mergeWith
import org.junit.Assert.assertEquals
import org.junit.Test

class StoreRulesTest {
    /**
     * Fills only the first of the twelve lists, which the merge test reads back as frameColor.
     */
    private fun attributes(colors: List<String>) =
        ProductAttributesLists(colors, listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf(), listOf())

    @Test
    fun mergeKeepsEachValueOnceInFirstSeenOrder() {
        // "blue" is in both inputs but is kept once, at its place from the first list, and "black"
        // is added after it.
        val merged = attributes(listOf("red", "blue")).mergeWith(attributes(listOf("blue", "black")))
        assertEquals(listOf("red", "blue", "black"), merged.frameColor)
    }

    @Test
    fun eyeNamesMapIgnoringCaseAndOthersAreThird() {
        assertEquals(Eye.Right, Eye.eye2Eye("RIGHT"))
        // An empty name maps to Third and does not fail.
        assertEquals(Eye.Third, Eye.eye2Eye(""))
    }
}
