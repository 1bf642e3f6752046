package app.auth

import analytics.AnalyticsLogger
import app.events.AnalyticsEvent
import com.velrevex.tallatro.model.api.AuthApi
import com.velrevex.tallatro.model.okta.OktaConfig

/**
 * The auth repository as its sign-in callbacks (libversion.TaggedWrapper) know it: AuthRepository is one, the event log
 * they record to is its analytics logger, and [ownerClass] is the class their log tags name. Callers holding it by this
 * name reach the auth API it implements.
 */
abstract class UserRepository(@JvmField val eventLog: EventLog) : AuthApi {
    /** Records events to the analytics logger. */
    class EventLog(private val logger: AnalyticsLogger) {
        fun record(event: AnalyticsEvent) = logger.log(event)
    }

    companion object {
        @JvmField val ownerClass: Class<*> = AuthRepository::class.java
    }
}

// The repository's members its jobs read through this name.
internal val UserRepository.authScope get() = (this as AuthRepository).authScope
internal val UserRepository.secureStorage get() = (this as AuthRepository).secureStorage
internal val UserRepository.tallatroConfigApi get() = (this as AuthRepository).tallatroConfigApi
internal fun UserRepository.handleOktaFlow(config: OktaConfig) = initOkta(config)
