/*
 * Saves the given string under the push rationale key in the owner's preferences.
 */
package app.auth

internal class SaveStringValueCoroutine(
    private val owner: AppApiImpl,
    private val value: String,
) {
    suspend operator fun invoke() {
        owner.dataStore.putValue(AppPreferences.pushRationaleKey, value)
    }
}
