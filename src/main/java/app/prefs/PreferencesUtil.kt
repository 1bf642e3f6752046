/*
 * Deletes a named SharedPreferences file, returning whether deletion succeeded.
 */
package app.prefs

import android.content.Context

object PreferencesUtil {
    fun deletePreferences(context: Context, name: String): Boolean {
        return context.deleteSharedPreferences(name)
    }
}
