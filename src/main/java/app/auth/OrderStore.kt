package app.auth

import androidx.datastore.preferences.core.stringPreferencesKey
import app.json.JsonSerializer
import com.velrevex.tallatro.model.api.StoreCatalogApi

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

