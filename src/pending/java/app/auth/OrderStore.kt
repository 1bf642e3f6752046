package app.auth

import androidx.datastore.preferences.core.stringPreferencesKey
import analytics.AnalyticsLogger
import app.image.HttpClientManager
import app.json.JsonSerializer
import com.velrevex.tallatro.model.api.StoreCatalogApi
import dispatch.ApiDispatcher

/**
 * The store of the patient's order state: the OTC catalog and its product map, and the entries the
 * cart keeps across starts (TALLATRO_CART, the patient order as JSON), in the app's preferences.
 */
interface OrderStore : StoreCatalogApi {
    val preferences: EncryptedDataStore
    val jsonSerializer: JsonSerializer

    suspend fun read(key: String): String? = preferences.getValue(stringPreferencesKey(key))

    suspend fun write(key: String, value: String) = preferences.putValue(stringPreferencesKey(key), value)

    suspend fun remove(key: String) = preferences.removeValue(stringPreferencesKey(key))

    companion object {
        const val TALLATRO_CART = "tallatroCart"
    }
}

/** The app's order store: the OTC catalog API over the app's preferences. */
fun OrderStore(
    httpClientManager: HttpClientManager,
    apiDispatcher: ApiDispatcher,
    logger: AnalyticsLogger,
    preferences: EncryptedDataStore,
    jsonSerializer: JsonSerializer,
): OrderStore = StoreCatalogApiImpl(httpClientManager, apiDispatcher, logger, preferences, jsonSerializer)
