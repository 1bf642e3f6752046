package app.prefs

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences

/**
 * The first commit's name for the DataStore's SharedPreferences migration (its view of the file is [PrefsSnapshot], its
 * delete [PreferencesUtil]): the stand-in [SharedPreferencesMigration]. [loadLayouts] is its shouldMigrate, whose
 * resumption is [ResumableChain].
 */
class SectionLayouts(context: Context, sharedPreferencesName: String) : SharedPreferencesMigration(context, sharedPreferencesName) {
    suspend fun loadLayouts(currentData: Preferences): Boolean = shouldMigrate(currentData)
}
