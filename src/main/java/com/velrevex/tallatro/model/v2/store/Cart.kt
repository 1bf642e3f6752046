/*
 * Cart holds the shopping cart's item lists and works out counts and money totals from them.
 * calculateTotals is the entry point. It builds a subtotal, shipping and tax triple for each side,
 * taken either from a server response or from summed item prices. It adds the two triples into a
 * CartTotals, then sets the discount and after it the grand total.
 */
package com.velrevex.tallatro.model.v2.store

import cd.LabelTriple
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.network.model.EstimateTotalsResponse
import com.velrevex.tallatro.model.network.model.store.UpdateShippingAndEstimateTotalsResponse
import app.auth2.centsToDecimal
import java.math.BigDecimal
import java.math.BigDecimal.ZERO

/**
 * Everything related to the user's shopping cart here
 */
data class Cart(
    val user: User,
    var preOrderId: String? = null,

    val moItems: ArrayList<CartItem> = ArrayList<CartItem>(),
    var moOtcItems: ArrayList<CartItem> = ArrayList<CartItem>(),
    val novusItems: ArrayList<CartItem> = ArrayList<CartItem>(),
) {
    /**
     * Both this flag and isNovusItemsOnly are true for an empty cart.
     */
    val isTallatroItemsOnly: Boolean get() = novusItems.isEmpty()
    val isNovusItemsOnly: Boolean get() = moItems.isEmpty()
    fun hasTallatroAndNovusItems(): Boolean {
        return moItems.isNotEmpty() && novusItems.isNotEmpty()
    }

    /**
     * Only moItems count, and a null monthSupply adds 0, so items with supplies 3 and null give 3.
     */
    fun calcMoMonthSupplyTotal(): Int {
        return moItems
            .sumOf { item ->
                item.monthSupply ?: 0
            }
    }

    /**
     * This sums quantities, not line entries, so a Tallatro item with quantity 2 and a Novus item
     * with quantity 1 give 3.
     */
    fun calcNumberOfItems(): Int {
        return moItems.sumOf { it.quantity } + novusItems.sumOf { it.quantity }
    }

    /**
     * With neither response, shipping and tax come out as zero and the subtotal is the sum of
     * local line prices.
     */
    fun calculateTotals(
        tallatroTotals: UpdateShippingAndEstimateTotalsResponse? = null,
        novusTotals: EstimateTotalsResponse? = null
    ): CartTotals {
        val tallatro = calcTallatroSubtotalShippingTax(tallatroTotals)
        val novus = calcNovusSubTotalShippingTax(novusTotals)

        val allItemCount = calcNumberOfItems()

        val cartTotalSubtotal: BigDecimal = tallatro.subtotal.add(novus.subtotal)
        // The fallback triples carry null shipping and tax, which count as zero here.
        val cartTotalShipping = (tallatro.shipping ?: ZERO).add(novus.shipping ?: ZERO)
        val cartTotalTax = (tallatro.tax ?: ZERO).add(novus.tax ?: ZERO)

        val totals = CartTotals(allItemCount, cartTotalSubtotal, cartTotalShipping, cartTotalTax)
        // The discount must be set first, because calcGrandTotal subtracts it.
        totals.discount = calcDiscountTotal(tallatroTotals, novusTotals, tallatro, totals)
        totals.grandTotal = calcGrandTotal(totals.discount, tallatroTotals, novusTotals)

        return totals
    }

    /**
     * The server breakdown is used only when moItems is non-empty; otherwise line prices are
     * summed and shipping and tax stay null.
     */
    private fun calcTallatroSubtotalShippingTax(
        response: UpdateShippingAndEstimateTotalsResponse? = null
    ): LabelTriple {
        if (response != null && moItems.isNotEmpty()) {
            val sub = response.priceBreakdown.tallatroPriceBreakdown.contactLensCost.centsToDecimal()
            // The two shipping fields are added as integer cents and converted once.
            val shipping = response.priceBreakdown.tallatroPriceBreakdown.shippingCost +
                    response.priceBreakdown.tallatroPriceBreakdown.ecpShippingCost
            val shippingNumber = shipping.centsToDecimal()
            val taxNumber = response.priceBreakdown.tallatroPriceBreakdown.tax.tax.centsToDecimal()

            return LabelTriple(sub, shippingNumber, taxNumber)
        } else {
            // This sums each item's price field as it stands, not unitPrice times quantity, and a
            // null price adds zero.
            val subtotal = moItems.fold(ZERO) { acc, item ->
                acc.add(item.price ?: ZERO)
            }
            return LabelTriple(subtotal, null, null)
        }
    }

    private fun calcNovusSubTotalShippingTax(
        response: EstimateTotalsResponse? = null
    ): LabelTriple {
        // Unlike the Tallatro side, the response is used even when novusItems is empty.
        if (response == null) {
            val subtotal = novusItems.fold(ZERO) { acc, item ->
                acc.add(item.price ?: ZERO)
            }
            return LabelTriple(subtotal, null, null)
        } else {
            // The response's own totals are taken unchanged, even when they disagree with the
            // local items.
            return LabelTriple(response.item_total, response.total_shipping, response.total_tax)
        }
    }

    private fun calcDiscountTotal(
        tallatroTotals: UpdateShippingAndEstimateTotalsResponse? = null,
        novusTotals: EstimateTotalsResponse? = null,
        tallatro: LabelTriple,
        totals: CartTotals
    ): BigDecimal? {
        // A discount is the amount by which the reported total falls below the Tallatro subtotal plus
        // shipping plus tax. For example, 50.00 + 5.00 + 4.00 = 59.00 against a total of 54.00
        // gives 5.00. A total of zero or more than that sum gives null.
        if (tallatroTotals != null && tallatroTotals.priceBreakdown.tallatroPriceBreakdown.total > 0) {
            val grandTotal = tallatroTotals.priceBreakdown.tallatroPriceBreakdown.total.centsToDecimal()
            val rectify =
                tallatro.subtotal.add(tallatro.shipping ?: ZERO)
                    .add(tallatro.tax ?: ZERO)
            // An equal or higher total gives no discount.
            if (grandTotal < rectify) {
                val discountPrice = rectify.subtract(grandTotal)
                return  discountPrice
            }
        }
        return null
    }

    private fun calcGrandTotal(
        discount: BigDecimal?,
        tallatroShippingEstimateResponse:
        UpdateShippingAndEstimateTotalsResponse? = null,
        novusEstimateTotalsResponse: EstimateTotalsResponse? = null
    ): BigDecimal {
        // Tallatro components are summed as Int before one centsToDecimal call. Without Tallatro items
        // or a response, only the Novus grand_total minus any discount remains.
        var tallatroCents = 0
        // If moItems is empty, any Tallatro response present is ignored here.
        if (moItems.isNotEmpty() && tallatroShippingEstimateResponse != null) {
            tallatroCents =
                tallatroShippingEstimateResponse.priceBreakdown.tallatroPriceBreakdown.contactLensCost +
                        tallatroShippingEstimateResponse.priceBreakdown.tallatroPriceBreakdown.shippingCost +
                        tallatroShippingEstimateResponse.priceBreakdown.tallatroPriceBreakdown.ecpShippingCost +
                        tallatroShippingEstimateResponse.priceBreakdown.tallatroPriceBreakdown.tax.tax
        }
        // If the components sum to 59.00 and the reported total is 54.00, the discount is 5.00,
        // and the result is 59.00 plus the Novus grand_total minus 5.00.
        return tallatroCents.centsToDecimal()
            .add(novusEstimateTotalsResponse?.grand_total ?: ZERO)
            .subtract(discount ?: ZERO)
    }


    /**
     * This searches only novusItems and returns the first item whose vendorId and sku both match,
     * or null.
     */
    fun findNovus(vendorId: String, sku: String): CartItem? {
        val target = novusItems.find { item ->
            item.vendorId == vendorId && item.sku == sku
        }
        return target
    }
}
