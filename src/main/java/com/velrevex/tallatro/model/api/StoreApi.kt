/*
 * Declares the store calls for catalogs, filters, products, images, colors, favorites, analytics,
 * collections and orders. Most wrap their result in ApiReply, but the product-list and favorites
 * lookups return i_2<*>, and updateFavorites returns a bare nullable Favorites. Only getOrder,
 * getOrderDetails and showP7ReminderBanner suspend; the others are ordinary calls.
 */
package com.velrevex.tallatro.model.api

import Gd.i_2
import android.graphics.Bitmap
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.store.AnalyticsReturns
import com.velrevex.tallatro.model.store.AnalyticsSnapshot
import com.velrevex.tallatro.model.store.CategoriesAddRemove
import com.velrevex.tallatro.model.store.Favorites
import com.velrevex.tallatro.model.store.Order
import com.velrevex.tallatro.model.store.Product
import com.velrevex.tallatro.model.store.ProductDetails
import com.velrevex.tallatro.model.store.ProductOptions
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.store.UpdateFavorites
import com.velrevex.tallatro.model.v2.CatalogResponse
import com.velrevex.tallatro.model.v2.FilterSection

interface StoreApi {

    fun getVendorCatalogs(ecpId: String, vendorId: String? = null): ApiReply<CatalogResponse>
    fun getFilteringOptions(ecp: String): ApiReply<List<FilterSection>>
    fun getProduct(ecpId: String, sku: String, vendorId: String?): ApiReply<Product>
    /**
     * Unlike getProduct, vendorId here is non-null and must be given.
     */
    fun getProductDetails(ecpId: String, sku: String, vendorId: String): ApiReply<Product>
    fun getProducts(ecpId:String, vendorId: String? = null, sku: String? = null, page: Int? = null, pageSize: Int? = null): i_2<*>
    /**
     * category has no default even though it follows defaulted parameters, so callers must pass
     * it, usually by name, even when it is null.
     */
    fun getProductsByProductOptions(ecpId: String, vendorId: String? = null, page: Int? = null, pageSize: Int? = null, sku: String? = null, category:String?, options: ProductOptions): i_2<*>
    fun getReturnAnalytics(ecpId: String): ApiReply<*>
    fun getSnapshotAnalytics(ecpId: String, timeFilter: String? = null): ApiReply<*>
    /**
     * Same as getProductsByProductOptions but without a sku filter.
     */
    fun getProductsByProductOptionsChild(ecpId: String, vendorId: String? = null, page: Int? = null, pageSize: Int? = null, category:String?, options: ProductOptions): i_2<*>
    fun getImageByteArray(s3Key: S3Key): ApiReply<ByteArray>
    /**
     * The Bitmap inside the reply is nullable, unlike getImageThumbnail, so a reply can carry no
     * image.
     */
    fun getImage(s3Key: S3Key): ApiReply<Bitmap?>
    fun getImageThumbnail(vendorId: String, sku: String): ApiReply<Bitmap>
    fun getColors(vendorId: String): ApiReply<Map<String, String>>
    fun getFavorites(patientId: String): i_2<*>
    /**
     * Returns a nullable Favorites directly, with no ApiReply around it.
     */
    fun updateFavorites(patientId:String, updateFavorites: UpdateFavorites): Favorites?

    fun updateEcpCollection(ecpId:String, categoriesAddRemove: CategoriesAddRemove): ApiReply<*>

    // Returns a list of all past and current orders for the patient
    suspend fun getOrder(user: User): ApiReply<Order>
    // Returns order details for a specific order of the patient
    suspend fun getOrderDetails(orderId: String): ApiReply<com.velrevex.tallatro.model.network.model.Order>

    //Call to get orders in necessary OTC vendor.
    fun getReOrder(user: User): ApiReply<Order>

    /**
     * Both order ids are nullable, and so is the String carried in the reply.
     */
    fun isOtcCouponEligible(orderId: String?, reOrderId: String?, user: User):ApiReply<String?>

    suspend fun showP7ReminderBanner(user: User): ApiReply<Boolean>

}
