/*
 * Pairs a SharedPreferences instance with an optional, untyped set of keys.
 */
package app.prefs

import android.content.SharedPreferences

class PrefsSnapshot(public val prefs: SharedPreferences, public val keys: Set<*>?)
