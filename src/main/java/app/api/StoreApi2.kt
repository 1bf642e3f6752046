/*
 * Declares Retrofit endpoints for a store catalog keyed by ecp_id. They cover listing, filtering
 * and fetching products, categories, colors and images, along with favorites, collection updates
 * and order analytics. Identifiers travel as query parameters, and Retrofit leaves a null query
 * value out of the URL, so optional filters simply disappear. Most paths are relative to the base
 * URL, but those that start with "/" replace the base URL's path. As a result, favorites/update
 * and both analytics calls resolve from the host root.
 */
package app.api

import com.velrevex.tallatro.model.store.AnalyticsReturns
import com.velrevex.tallatro.model.store.AnalyticsSnapshot
import com.velrevex.tallatro.model.store.CategoriesAddRemove
import com.velrevex.tallatro.model.store.ChildProducts
import com.velrevex.tallatro.model.store.Colors
import com.velrevex.tallatro.model.store.FilterResponse
import com.velrevex.tallatro.model.store.ImageDetail
import com.velrevex.tallatro.model.store.Product
import com.velrevex.tallatro.model.store.ProductDetails
import com.velrevex.tallatro.model.store.ProductOptions
import com.velrevex.tallatro.model.store.Products
import com.velrevex.tallatro.model.store.S3Key
import com.velrevex.tallatro.model.store.UpdateFavorites
import com.velrevex.tallatro.model.store.Vendors
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every endpoint sends the mo-token:true header. Reads also send TallatroHttpInternalCacheEnable with
 * private,TenMinutes, while writes, favorites and analytics omit it.
 */
interface StoreApi2 {

    /**
     * limit and offset are each sent only when non-null, so a caller can pass one without the
     * other.
     */
    @GET("v1/ecpCollections/products")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,TenMinutes")
    fun getProducts(
        @Query("ecp_id") ecpId: String,
        @Query("vendor_id") vendorId: String?,
        @Query("category") category: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?
    ): Call<Products>

    /**
     * filterProducts and getProductsByProductOptionsChild post to the same URL with the same body
     * type. They differ only in that filterProducts sends query_mode, and in parsing the reply as
     * Products rather than ChildProducts.
     */
    @POST("v1/ecpCollections/products/filter")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,TenMinutes")
    fun filterProducts(
        @Query("ecp_id") ecpId: String,
        @Query("category") category: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("query_mode") mode: String?,
        @Query("vendor_id") vendorId: String?,
        @Body productOptions: ProductOptions
    ): Call<Products>

    @POST("v1/ecpCollections/products/filter")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,TenMinutes")
    fun getProductsByProductOptionsChild(
        @Query("ecp_id") ecpId: String,
        @Query("category") category: String?,
        @Query("limit") limit: Int?,
        @Query("offset") offset: Int?,
        @Query("vendor_id") vendorId: String?,
        @Body productOptions: ProductOptions
    ): Call<ChildProducts>

    @GET("v1/ecpCollections/filtering_options")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,TenMinutes")
    fun getFilteringOptions(
        @Query("ecp_id") ecpId: String
    ): Call<FilterResponse>

    /**
     * combine_like_display_names is a non-null Boolean, so it is always sent, as either true or
     * false.
     */
    @GET("v1/ecpCollections/product")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,TenMinutes")
    fun getProduct(
        @Query("ecp_id") ecpId: String,
        @Query("sku") sku: String,
        @Query("vendor_id") vendorId: String?,
        @Query("combine_like_display_names") option: Boolean
    ): Call<Product>

    @GET("v1/ecpCollections/categories")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,TenMinutes")
    fun getVendorCatalogs(
        @Query("ecp_id") ecpId: String,
        @Query("vendor_id") vendorId: String?
    ): Call<Vendors>

    @GET("v1/images/colors")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,TenMinutes")
    fun getColors(
        @Query("vendor_id") vendorId: String
    ): Call<Colors>

    @Headers("mo-token:true")
    @POST("/marketplace/v1/favorites/update")
    fun updateFavorites(
        @Query("patient_id") patient_id: String,
        @Body updateFavorites: UpdateFavorites,
    ): Call<String>

    /**
     * Unlike updateFavorites, this path is relative to the base URL, and both favorites calls
     * return the raw reply as a String.
     */
    @GET("v1/favorites/get")
    @Headers("mo-token:true")
    fun getFavorites(
        @Query("patient_id") patient_id: String
    ): Call<String>

    @Headers("mo-token:true")
    @POST("v1/ecpCollections/bulk_update")
    fun updateEcpCollection(
        @Query("ecp_id") ecp_id: String,
        @Body categoriesAddRemove: CategoriesAddRemove,
    ): Call<List<ProductDetails>>

    @GET("v1/images/thumbnails")
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,TenMinutes")
    fun getImageThumbnail(
        @Query("vendor_id") vendorId: String?,
        @Query("sku") sku: String
    ): Call<ImageDetail>

    /**
     * getImage is a POST that still sends the cache header, as filterProducts does, with the S3Key
     * carried in the body.
     */
    @Headers("mo-token:true", "TallatroHttpInternalCacheEnable:private,TenMinutes")
    @POST("v1/images/get")
    fun getImage(
        @Body s3Key: S3Key
    ): Call<ImageDetail>

    @Headers("mo-token:true")
    @POST("/api/v1/orders/analytics/returns")
    fun getReturnAnalytics(
        @Query("ecp_id") ecp_id: String
    ): Call<AnalyticsReturns>

    /**
     * Both analytics calls are POSTs with query parameters only and no body, and a null
     * time_filter is omitted from the URL.
     */
    @Headers("mo-token:true")
    @POST("/api/v1/orders/analytics/snapshot")
    fun getSnapshotAnalytics(
        @Query("ecp_id") ecp_id: String,
        @Query("time_filter") time_filter: String?
    ): Call<AnalyticsSnapshot>

}
