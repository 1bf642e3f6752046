/*
 * Encrypts one string with the owner's cipher and writes it, Base64-encoded, into an open
 * preferences edit session under the given key. run must be given the MutablePreferences of an
 * edit already in progress. The cipher comes from owner.cipherHolder.
 */
package app.auth

import android.util.Base64
import android.util.Log
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import app.auth2.classNameOf
import javax.crypto.Cipher

internal class EncryptValueCoroutine(
    private val key: Preferences.Key<String>,
    private val owner: AppPreferences,
    private val value: String
) {
    fun run(session: MutablePreferences) {
        owner.cipherHolder.apply {
            // The key is only written if encryption succeeds.
            session.set(
                key,
                try {
                    // value.toByteArray() uses UTF-8, and Base64.DEFAULT output wraps lines. If
                    // cipher is not a Cipher, or is not ready for doFinal, the exception goes to
                    // the catch.
                    Base64.encodeToString(
                        (cipher as Cipher).doFinal(value.toByteArray()),
                        Base64.DEFAULT
                    )
                } catch (e: Exception) {
                    Log.e(this.classNameOf(), "Unable to encrypt value", e)
                    // If encryption throws, the key is removed and nothing is stored.
                    session.remove(key)
                    // This return exits run itself, so session.set is never called with a value.
                    return
                }
            )
        }
    }
}
