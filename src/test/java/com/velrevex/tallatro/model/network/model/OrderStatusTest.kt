/*
 * Checks that OrderStatus.from trims the name and ignores its case, and returns null for a status
 * it lacks.
 */
package com.velrevex.tallatro.model.network.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class OrderStatusTest {
    @Test
    fun fromMatchesTheGivenStatusIgnoringCaseAndSpaces() {
        assertEquals(OrderStatus.Paid, OrderStatus.from(" PAID "))
        assertNull(OrderStatus.from("shipped"))
    }
}
