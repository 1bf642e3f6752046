package app.auth

class AppStartCoroutine(private val owner: PollingViewModel) {
    suspend fun run() {
        // This entry is cleared each time run is called.
        owner.preferences.removeValue(AppPreferences.paymentActivityKey)
    }
}
