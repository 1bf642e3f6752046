// Stands in for androidx.datastore.preferences.SharedPreferencesMigration: moves a SharedPreferences file's values into Preferences DataStore.
package androidx.datastore.preferences

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey

open class SharedPreferencesMigration(
    private val context: Context,
    private val sharedPreferencesName: String,
) : DataMigration<Preferences> {
    private val sharedPrefs by lazy { context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE) }

    override suspend fun shouldMigrate(currentData: Preferences): Boolean = sharedPrefs.all.isNotEmpty()

    /** Values already in the DataStore stay; the others come over with their types. */
    override suspend fun migrate(currentData: Preferences): Preferences {
        val current = currentData.asMap().keys.map { it.name }.toSet()
        val prefs = currentData.toMutablePreferences()
        for ((key, value) in sharedPrefs.all) {
            if (key in current) continue
            when (value) {
                is Boolean -> prefs[booleanPreferencesKey(key)] = value
                is Float -> prefs[floatPreferencesKey(key)] = value
                is Int -> prefs[intPreferencesKey(key)] = value
                is Long -> prefs[longPreferencesKey(key)] = value
                is String -> prefs[stringPreferencesKey(key)] = value
                is Set<*> -> prefs[stringSetPreferencesKey(key)] = value.map { it as String }.toSet()
            }
        }
        return prefs.toPreferences()
    }

    override suspend fun cleanUp() {
        // The commit result is ignored and the file is always deleted; the library throws
        // IOException when the commit fails, and deletes the file only once its preferences are
        // empty.
        sharedPrefs.edit().clear().commit()
        context.deleteSharedPreferences(sharedPreferencesName)
    }
}
