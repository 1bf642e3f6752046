package app.storeprobe

import analytics.AnalyticsLogger
import analytics.DebugLog
import androidx.compose.foundation.text.input.internal.v_2
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.api.StoreApi
import kotlinx.coroutines.flow.first

/*
 * The store checks run from the actions screen: the holder carries the store api (a) and the analytics logger (b);
 * each loader asks the store for the ecp's data and logs whether it came back.
 */

/** Loads the first page of the ecp's products. */
suspend fun ProductsLoader(holder: v_2, ecpId: String) {
    val reply = (holder.a as StoreApi).getProducts(ecpId).first() as ApiReply<*>
    (holder.b as AnalyticsLogger).log(DebugLog("ProductsLoader", "getProducts($ecpId) success=${reply.isSuccess()}"))
}

/** Loads the ecp's store catalogs. */
fun StoreInfoLoader(holder: v_2, ecpId: String) {
    val reply = (holder.a as StoreApi).getVendorCatalogs(ecpId)
    (holder.b as AnalyticsLogger).log(DebugLog("StoreInfoLoader", "getVendorCatalogs($ecpId) success=${reply.isSuccess()}"))
}
