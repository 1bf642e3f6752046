/*
 * Checks Cart.calculateTotals with a server estimate and without one. The estimate's amounts are
 * integer cents and come back as two-decimal amounts. The discount is how far the estimate's total
 * falls short of its parts.
 */
package com.velrevex.tallatro.model.v2.store

import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.store.PriceBreakdown
import com.velrevex.tallatro.model.network.model.store.TallatroPriceBreakdown
import com.velrevex.tallatro.model.network.model.store.TaxBreakdown
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.math.BigDecimal

class CartTest {
    /**
     * Each price becomes its own item with a distinct sku, so a null price still counts as an
     * item.
     */
    private fun cartWith(vararg prices: BigDecimal?): Cart {
        val cart = Cart(User(email = "a@b.c", phone = "5551234567"))
        prices.forEachIndexed { i, price -> cart.moItems.add(CartItem(vendorId = "v", sku = "s$i", price = price)) }
        return cart
    }

    /**
     * The helper's arguments reach TallatroPriceBreakdown in a different order: total, shipping,
     * ecpShipping, a fixed 0, then lens.
     */
    private fun estimate(total: Int, lens: Int, shipping: Int, ecpShipping: Int, tax: Int) =
        UpdateShippingAndEstimateTotalsResponse(
            "id",
            PriceBreakdown(TallatroPriceBreakdown(total, shipping, ecpShipping, 0, lens, TaxBreakdown(tax, 0, 0, 0, 0)))
        )

    @Test
    fun estimateBelowItsPartsGivesTheDifferenceAsDiscount() {
        // The subtotal is 50.00, and the item price and the lens amount are both 50.00. Shipping
        // is 400 + 100 cents, so 5.00, and tax is 4.00. The parts add up to 59.00 against a total
        // of 54.00, which leaves a 5.00 discount.
        val totals = cartWith(BigDecimal("50.00")).calculateTotals(estimate(5400, 5000, 400, 100, 400))

        assertEquals(BigDecimal("50.00"), totals.subtotal)
        assertEquals(BigDecimal("5.00"), totals.shipping)
        assertEquals(BigDecimal("4.00"), totals.taxes)
        assertEquals(BigDecimal("5.00"), totals.discount)
        assertEquals(BigDecimal("54.00"), totals.grandTotal)
    }

    @Test
    fun withoutEstimateSubtotalSumsItemPricesAndCountsNullAsZero() {
        // The prices are 10.50, null and 4.25. The null adds nothing, so the subtotal is 14.75,
        // and with no estimate there is no discount.
        val totals = cartWith(BigDecimal("10.50"), null, BigDecimal("4.25")).calculateTotals()

        assertEquals(3, totals.numOfItems)
        assertEquals(BigDecimal("14.75"), totals.subtotal)
        assertNull(totals.discount)
    }
}
