// Stands in for the older name stringSetKey of Preferences DataStore's stringSetPreferencesKey.
package androidx.datastore.preferences.core

fun stringSetKey(name: String): Preferences.Key<Set<String>> = stringSetPreferencesKey(name)
