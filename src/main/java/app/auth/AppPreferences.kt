/*
 * Keeps app settings in one Preferences DataStore, reached through an extension property on the
 * application, with generic put, get and remove by key and a read that Base64-decodes and decrypts
 * a stored string. Reads take only the first snapshot of the data flow, so each call returns the
 * values current at that moment and does not keep watching for changes. The companion object holds
 * the shared keys, which the coroutine classes use to save or clear values.
 */
package app.auth

import app.json.JsonSerializer

import android.util.Base64
import android.util.Log
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.adapter.CipherHolder
import app.auth2.classNameOf
import app.util2.CategoryGrid
import com.velrevex.tallatro.TallatroApplication
import kotlinx.coroutines.flow.first
import javax.crypto.Cipher

class AppPreferences(appContext: TallatroApplication, json: JsonSerializer) {
    val application = appContext

    /**
     * The store comes from a property delegate built with the given name; every method below
     * reaches it through application.dataStore.
     */
    val TallatroApplication.dataStore: DataStore<Preferences> by CategoryGrid.createDataStore("marlods")
    val cipherHolder = CipherHolder(5)

    suspend fun getDecryptedString(key: Preferences.Key<String>): String? {
        // An absent key gives null; the decrypt step runs only when a value is stored.
        return application.dataStore.data.first()[key]?.let {
            try {
                // The whole decoded value goes through the holder's cipher in one doFinal call,
                // and the resulting bytes become a String in the platform's default charset.
                String((cipherHolder.cipher as Cipher).doFinal(Base64.decode(it, android.util.Base64.DEFAULT)))
            } catch (e: Exception) {
                // the stored value is left out of the log, it may be sensitive
                Log.e(cipherHolder.classNameOf(), "Unable to decrypt value", e)
                // Any failure in decoding or decrypting returns the stored text unchanged, not
                // null.
                it
            }
        }
    }

    suspend fun <T> putValue(key: Preferences.Key<T>, value: T) {
        // edit applies the change in one transaction and suspends until it is written, replacing
        // any earlier value under the key.
        application.dataStore.edit { it[key] = value }
    }

    suspend fun <T> getValue(key: Preferences.Key<T>): T? {
        // Returns null when nothing is stored under the key.
        return application.dataStore.data.first()[key]
    }

    suspend fun <T> removeValue(key: Preferences.Key<T>) {
        // Removing a key that has no value leaves the store unchanged.
        application.dataStore.edit {
            it.remove(key)
        }
    }

    /**
     * Every key is typed String, so flags are kept as text, for example "true".
     */
    companion object {
        val otcCatalogKey = stringPreferencesKey("otcCatalog")
        val otcTallatroProductMapKey = stringPreferencesKey("otcTallatroProductMap")
        val deviceIdKey = stringPreferencesKey("zoelqw")
        val startupKey = stringPreferencesKey("olxoww")
        val sessionKey = stringPreferencesKey("aokwoxlqw")
        val ecpLogoUrlKey = stringPreferencesKey("ecpimagel33333")
        val ecpProductPacksKey = stringPreferencesKey("ecpleOOOOO")
        val optInKey = stringPreferencesKey("wokxowel")
        val optOutKey = stringPreferencesKey("woxohqyhd")
        val otpSessionKey = stringPreferencesKey("ptootp222")
        val ottSessionKey = stringPreferencesKey("ott0302302")
        val preferenceKey10 = stringPreferencesKey("plwoxllaaaa")
        val KEY_PASSWORD = stringPreferencesKey("wtfaoeloE")
        val KEY_BIOMETRIC = stringPreferencesKey("3d0dododo")
        val KEY_LAST_USER = stringPreferencesKey("wtfaodd33eloE")
        val pushRationaleKey = stringPreferencesKey("elxowlxoq")
        val theme = stringPreferencesKey("ewo3sl")
        val introViewedKey = stringPreferencesKey("alkwioklx")
        val introViewedAltKey = stringPreferencesKey("woo20dx02")
        val keyExpiresMil = stringPreferencesKey("3o0039xl")
        val keyRemovedWithExpiry = stringPreferencesKey("lwo30221")
        val paymentActivityKey = stringPreferencesKey("paymentActivity")

        // The encrypted login state is the stored password; the biometric email is the user email.
        val stateKey get() = KEY_PASSWORD
        val userEmailKey get() = KEY_BIOMETRIC
        // The key that the push-token reset clears (ResetPushTokenCoroutine); StoreApiImpl keeps the
        // reminder banner's count under it.
        val pushTokenKey get() = preferenceKey10
    }
}
