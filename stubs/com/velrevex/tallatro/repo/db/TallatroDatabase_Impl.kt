// Stands in for the Room-generated TallatroDatabase_Impl: the app's four tables kept in memory for the life of the process, with the queries its DAOs run.
package com.velrevex.tallatro.repo.db

import app.bitmap.CartItemDao
import app.bitmap.OrderDao
import app.bitmap.ProductDao
import app.bitmap.ConfigDao
import app.entity.AppConfigEntry
import app.entity.ScreenResultEntry
import entity.VisionTestDebugJson
import java.time.Instant

class TallatroDatabase_Impl : TallatroDatabase() {
    private class DebugRow(val id: String, val userId: String, val json: String, val createDate: String)

    private val screenResults = LinkedHashMap<String, ScreenResultEntry>()
    private val sendResults = LinkedHashMap<String, String>()
    private val testResults = LinkedHashMap<String, DebugRow>()
    private val keyValues = LinkedHashMap<String, AppConfigEntry>()

    private val orderDao = object : OrderDao {
        override fun insertOrUpdateValue(entry: ScreenResultEntry) = synchronized(screenResults) { screenResults[entry.dbId] = entry }

        override fun deleteScreenResultsBefore(patientId: String, timestamp: String) = synchronized(screenResults) {
            screenResults.values.removeAll { it.patientId == patientId && it.timestamp < timestamp }
            Unit
        }

        override fun getValuesByPatientId(patientId: String): List<String> =
            synchronized(screenResults) { screenResults.values.filter { it.patientId == patientId }.map { it.value } }

        override fun getValueByUuid(uuid: String): String? = synchronized(screenResults) { screenResults[uuid]?.value }

        override fun deleteScreenResult(dbId: String) = synchronized(screenResults) { screenResults.remove(dbId); Unit }
    }

    private val productDao = object : ProductDao {
        override val value: String? get() = synchronized(sendResults) { sendResults["auth"] }

        override fun insertOrUpdate(value: String) = synchronized(sendResults) { sendResults["auth"] = value }
    }

    private val cartItemDao = object : CartItemDao {
        override fun getValue(dbId: String): String? = synchronized(testResults) { testResults[dbId]?.json }

        override fun insertOrUpdate(dbId: String, userId: String, json: String) =
            synchronized(testResults) { testResults[dbId] = DebugRow(dbId, userId, json, Instant.now().toString()) }

        override fun insert(entry: VisionTestDebugJson) = synchronized(testResults) {
            val id = (testResults.size + 1).toString()
            testResults[id] = DebugRow(id, "${entry.ecpId}/${entry.patientId}", entry.json, Instant.now().toString())
        }
    }

    private val storeCartDao = object : ConfigDao {
        override fun getString(key: String): String? = synchronized(keyValues) { keyValues[key]?.value }

        override fun getValue(dbId: String): String? = getString(dbId)

        override fun insert(entry: AppConfigEntry) = synchronized(keyValues) { keyValues[entry.key] = entry }

        override fun insertOrUpdate(entry: AppConfigEntry) = insert(entry)

        override fun deleteValue(dbId: String) = synchronized(keyValues) { keyValues.remove(dbId); Unit }

        override fun deleteByKey(key: String) = deleteValue(key)

        override fun getAppConfigByType(type: String): List<String> =
            synchronized(keyValues) { keyValues.values.filter { it.type == type }.map { it.value } }

        override fun deleteAll() = synchronized(keyValues) { keyValues.clear() }
    }

    /**
     * Unlike Room's generated implementation, which also builds the SQLite open helper and
     * invalidation tracker and creates each DAO lazily on first request, this stub only returns
     * four DAO objects made with the database, each reading and writing its own in-memory map
     * under that map's lock.
     */
    override fun getCartItemDao(): CartItemDao = cartItemDao
    override fun getOrderDao(): OrderDao = orderDao
    override fun getProductDao(): ProductDao = productDao
    override fun getStoreCartDao(): ConfigDao = storeCartDao
}
