package app.auth

internal class SessionInitCoroutine(private val owner: PollingViewModel) {
    suspend fun run() {
        // Without this key, the next push-token registration finds no saved token and registers
        // again.
        owner.preferences.removeValue(AppPreferences.pushRationaleKey)
    }
}
