/*
 * Holds one patient order and answers which supply options each cart item may offer.
 * getSupplyOptions finds the same-eye TallatroCartItem by row and picks its pack group's prices,
 * preferring a lens-parameter match and otherwise taking the last entry. It then trims those
 * prices to the sku's maximum month supply. filterOtcProducts narrows OTC products to those mapped
 * to any product code in the cart.
 */
package com.velrevex.tallatro.model.store

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.LensParameters
import com.velrevex.tallatro.model.network.model.TallatroCartItem
import com.velrevex.tallatro.model.network.model.OtcProduct
import com.velrevex.tallatro.model.v2.store.CartItem
import com.velrevex.tallatro.model.v2.store.OtcTallatroProductMap

data class TallatroPatientOrder(
    val orderId: String,
    val leftEyeCartItems: List<TallatroCartItem>,
    val rightEyeCartItems: List<TallatroCartItem>,
    val packGroupMaxSupplies: Map<String, PackGroupMaxSupply>,
    val packGroupSupplyPrices: List<PackGroupSupplyPrices>,
) {
    private fun getMaxSupply(cartItem: CartItem): PackGroupMaxSupply {
        // The lookup is keyed by the CartItem's sku, not by pack group.
        val packGroupMaxSupply = packGroupMaxSupplies[cartItem.sku]
        // A default max supply is returned when the sku has no entry
        return if (packGroupMaxSupply == null) {
            PackGroupMaxSupply()
        } else {
            packGroupMaxSupply
        }
    }

    private fun supplyPricesWithinMaxSupply(cartItem: CartItem, maxSupply: PackGroupMaxSupply, packGroupSupplyPrices: PackGroupSupplyPrices): PackGroupSupplyPrices {
        val newSupplyPrices = packGroupSupplyPrices.supplyPrices.filter { supply ->
            val eyeMax = when(cartItem.eye) {
                Eye.Left -> maxSupply.leftEye
                Eye.Right -> maxSupply.rightEye
                else -> 12
            }
            supply.monthSupply <= eyeMax
        }
        // Keeps packGroupId and lensParameterHash and replaces only the price list, which may end
        // up empty.
        return PackGroupSupplyPrices(packGroupSupplyPrices.packGroupId, packGroupSupplyPrices.lensParameterHash, newSupplyPrices)
    }

    fun filterOtcProducts(otcProducts: List<OtcProduct>, otcTallatroProductMap : ApiReply<OtcTallatroProductMap>) : List<OtcProduct>{
        try {
            // A null toData() result or any thrown exception falls through to returning the
            // unfiltered list.
            otcTallatroProductMap.toData()?.let { otcTallatroProductMap ->
                val relevantOtcProducts = otcProducts.filter { otcProduct ->
                    (leftEyeCartItems + rightEyeCartItems).any { cartItem ->
                        cartItem.products.any { product ->
                            otcTallatroProductMap.map[otcProduct.code]?.contains(product.code) == true
                        }
                    }
                }
                // When nothing matches, the full list is returned instead of an empty one.
                return if (relevantOtcProducts.isEmpty()) otcProducts else relevantOtcProducts
            }
        } catch (e: Exception) {

        }
        return otcProducts
    }

    /**
     * Filled once at construction from both eyes; the set drops duplicate codes.
     */
    var productCodes = HashSet<String>().apply {
        leftEyeCartItems.map { it.products.map { it.code } }.forEach {
            this.addAll(it)
        }
        rightEyeCartItems.map { it.products.map { it.code } }.forEach {
            this.addAll(it)
        }
    }

    fun getSupplyOptions(cartItem: CartItem): PackGroupSupplyPrices? {

        val maxSupply = getMaxSupply(cartItem)

        // Each row is turned into a string and compared with tallatroGroupId; if no item matches,
        // the method returns null.
        val tallatroCartItem = when(cartItem.eye) {
            Eye.Left ->  leftEyeCartItems
            Eye.Right -> rightEyeCartItems
            else -> listOf()
        }.find { it.row.toString() == cartItem.tallatroGroupId }

        // Prefer the prices matching the lens parameters, else fall back to the last one of the pack group
        return tallatroCartItem?.let { tallatroCartItem ->
            (packGroupSupplyPrices.filter{
                tallatroCartItem.packGroupId == it.packGroupId }.firstOrNull {
                LensParameters.toLensParametersHash(tallatroCartItem.lensParameters) == it.lensParameterHash
            } ?: packGroupSupplyPrices.filter{
                tallatroCartItem.packGroupId == it.packGroupId }.lastOrNull())?.let {
                    return supplyPricesWithinMaxSupply(cartItem, maxSupply, it)
                }
        }
    }
}
