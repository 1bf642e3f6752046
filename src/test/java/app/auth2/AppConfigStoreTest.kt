/*
 * Checks that switching a feature off through the config store shows up in three places: the
 * config the call returns, the store's own features map, and the current config the repository
 * reads back. The database hands out a HashMap-backed config DAO from its store-cart getter, so
 * the repository's writes land in memory. The store is built over that repository, and the test
 * waits for its features to load before it toggles anything.
 */
package app.auth2

import analytics.LoggingAnalytics
import app.bitmap.ConfigDao
import app.di2.AppConfigDefaults
import app.entity.AppConfigEntry
import com.google.gson.Gson
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.repo.db.TallatroDatabase
import dispatch.ApiDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test

/** A feature switched off through the config API is kept as the current config in the config table. */
class AppConfigStoreTest {

    /**
     * Rows are keyed by the entry key. insertOrUpdate reuses insert, so writing the same key twice
     * replaces the first value, and lookups by key or by id read the same map.
     */
    private class MapConfigDao : ConfigDao {
        val rows = HashMap<String, String>()
        override fun getString(key: String) = rows[key]
        override fun getValue(dbId: String) = rows[dbId]
        override fun insert(entry: AppConfigEntry) { rows[entry.key] = entry.value }
        override fun insertOrUpdate(entry: AppConfigEntry) = insert(entry)
        override fun deleteValue(dbId: String) { rows.remove(dbId) }
        override fun deleteByKey(key: String) { rows.remove(key) }
        /**
         * Type lookups always return an empty list.
         */
        override fun getAppConfigByType(type: String) = emptyList<String>()
        override fun deleteAll() = rows.clear()
    }

    @Test
    fun aFeatureSwitchedOffIsStoredAsTheCurrentConfig() = runBlocking {
        val dao = MapConfigDao()
        // Only the store-cart getter is usable here; the other getters throw, so any path that
        // reaches the cart, order or product tables fails the test.
        val database = object : TallatroDatabase() {
            override fun getCartItemDao() = throw UnsupportedOperationException()
            override fun getOrderDao() = throw UnsupportedOperationException()
            override fun getProductDao() = throw UnsupportedOperationException()
            override fun getStoreCartDao() = dao
        }
        val analytics = LoggingAnalytics(-1)
        val repository = app.auth.AppConfigStore(AppConfigDefaults.appConfig(), database, Gson(), analytics, ApiDispatcher())
        val store = AppConfigStore(ApiDispatcher(), repository, analytics)
        // The features map can still be empty just after construction. Polling every 20 ms for up
        // to 5 s keeps the toggle from running before it fills, and withTimeout throws if it never
        // does.
        withTimeout(5_000) { while (store.features.isEmpty()) delay(20) }

        // Any feature works; the first enum constant is used.
        val feature = Feature.values().first()
        assertEquals(false, store.enableDisableFeatureConfig(feature, false)?.featureConfigs?.get(feature)?.enabled)
        assertEquals(false, store.features[feature]?.enabled)
        // Reading back through the repository shows that the change reached its current config,
        // not only the store's map.
        assertEquals(false, repository.getCurrentAppConfig().toData()?.featureConfigs?.get(feature)?.enabled)
    }
}
