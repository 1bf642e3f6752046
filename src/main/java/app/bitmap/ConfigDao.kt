package app.bitmap

import app.entity.AppConfigEntry

/**
 * Room access to the app's key-value table (stored app config, the in-progress vision test);
 * values are JSON strings and a missing key reads as null.
 */
interface ConfigDao {
    fun getString(key: String): String?

    fun getValue(dbId: String): String?

    fun insert(entry: AppConfigEntry)

    fun insertOrUpdate(entry: AppConfigEntry)

    fun deleteValue(dbId: String)

    fun deleteByKey(key: String)

    /** The values of every row of the given kind. */
    fun getAppConfigByType(type: String): List<String>

    fun deleteAll()
}
