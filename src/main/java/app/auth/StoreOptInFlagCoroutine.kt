package app.auth

internal class StoreOptInFlagCoroutine(
    private val owner: AppApiImpl,
    private val optedIn: Boolean?,
) {
    suspend operator fun invoke() {
        // store that they said yes or no in our settings
        val key = when (optedIn) {
            false -> AppPreferences.optOutKey
            true -> AppPreferences.optInKey
            null -> return
        }
        owner.dataStore.putValue(key, "true")
    }
}
