package app.tallatro.state

import app.util3.randomUuidString
import com.velrevex.tallatro.model.app.AppConfig

internal class AppConfigLoader(private val repository: CheckoutViewModel) {
    suspend fun run() {
        val reply = repository.appConfigApi.run {
            getCurrentAppConfig()
        }.toData<AppConfig>() ?: return

        with(repository.states) {
            appConfig.emit(
                reply.run {
                    // copy keeps every other field and only replaces id with the
                    // randomUuidString value.
                    copy(
                        id = randomUuidString("toString(...)")
                    )
                }
            )
        }
    }
}
