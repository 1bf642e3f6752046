/*
 * Builds the app's object graph at process start and runs the startup work. onCreate first calls
 * injectDependencies, which takes each lateinit service from the ServiceLocator behind
 * componentLazy and then assembles appComponent through a LazyViewModelDelegate builder. Only
 * after that call may the lateinit fields be read. Startup then sets the app session, publishes
 * the instance through the companion, registers with intercom, posts deferred work to the main
 * looper and creates the notification channel. A channel failure is logged, and startup carries
 * on.
 */
package com.velrevex.tallatro

import analytics.AnalyticsLogger
import analytics.ErrorLog
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Handler
import app.auth2.AuthRepository
import app.auth2.classNameOf
import app.di2.ServiceLocator
import app.image.CacheKeyer
import app.image.ImageFetcherFactory
import app.image.Thumbnail
import cache.CacheConfig
import com.velrevex.tallatro.model.api.AppApi
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.store.S3Key
import component.AppComponent
import component.ComponentRegistry
import component.GeneratedComponentManager
import delegate.LazyViewModelDelegate
import dependency.ComponentLazy
import initializer.CacheInitializer
import inject.Injectable
import startup.PostRunnable
import state.ConfigState
import supplier.ComponentSupplier
import tracking.MarloIntercom
import tracking.QuantumMetricTracker
import util.Preconditions

/**
 * Serves as both the Application and its own component manager, so generatedComponent and
 * injectDependencies share a single componentLazy.
 */
class TallatroApplication : Application(), GeneratedComponentManager<Any>, Injectable {

    // ------------------------------------------------------------
    // injected dependencies

    lateinit var tallatroConfigApi: TallatroConfigApi

    lateinit var sessionStore: AuthRepository

    lateinit var appApi: AppApi

    lateinit var analytics: AnalyticsLogger

    lateinit var intercom: MarloIntercom

    lateinit var hostConfig: QuantumMetricTracker

    lateinit var appComponent: AppComponent

    /**
     * Guards injectDependencies so the providers and builder run at most once. It is set before
     * any provider is called, so a call that throws partway through is not retried.
     */
    private var initialized = false

    /**
     * create the root component and inject any dependencies
     */
    fun injectDependencies() {
        if (!initialized) {
            initialized = true
            // The cast requires the supplied component to be a ServiceLocator; any other type
            // throws ClassCastException here.
            val component = componentLazy.get() as ServiceLocator
            tallatroConfigApi = component.tallatroConfigApiProvider.get()
            sessionStore = component.sessionStoreProvider.get()
            appApi = component.appApiProvider.get()
            analytics = component.analyticsProvider.get()
            intercom = component.intercomProvider.get()
            hostConfig = component.hostConfigProvider.get()
            val application = component.applicationModule.application
            Preconditions.checkNotNull(application)
            // Both factories share one storeApi. The trailing 0 and 1 match CacheKeyer(0) and
            // CacheKeyer(1), which are registered below for S3Key and Thumbnail.
            val fetcherFactory = ImageFetcherFactory(component.storeApi(), 0)
            val thumbnailFetcherFactory = ImageFetcherFactory(component.storeApi(), 1)
            val builder = LazyViewModelDelegate(application)
            // Interceptors, mappers and decoders go into the registry empty; only keyers and
            // fetcher factories get entries.
            val interceptors = ArrayList<Any>()
            val mappers = ArrayList<Any>()
            // Each keyer and fetcher factory is paired with the input class it serves, so S3Key
            // and Thumbnail requests are keyed and fetched by separate instances.
            val keyers = ArrayList<Pair<Any, Class<*>>>()
            val fetcherFactories = ArrayList<Pair<Any, Class<*>>>()
            val decoders = ArrayList<Any>()
            keyers.add(Pair(CacheKeyer(0), S3Key::class.java))
            keyers.add(Pair(CacheKeyer(1), Thumbnail::class.java))
            fetcherFactories.add(Pair(fetcherFactory, S3Key::class.java))
            fetcherFactories.add(Pair(thumbnailFetcherFactory, Thumbnail::class.java))
            builder.registry = ComponentRegistry(
                interceptors.toList(),
                mappers.toList(),
                keyers.toList(),
                fetcherFactories.toList(),
                decoders.toList(),
            )
            // Wrapping the initializer in lazy means CacheInitializer(0, application) runs on
            // first access to the cache, not during startup.
            builder.cache = lazy(CacheInitializer(0, application))
            val state = builder.state
            // same state, with the third option switched off
            builder.state = ConfigState(state.cacheKeysEnabled, state.networkEnabled, false, state.parallelism, state.policy)
            // copy keeps every other service setting and replaces only cacheConfig, with
            // CacheConfig(100).
            builder.serviceConfig = builder.serviceConfig.copy(cacheConfig = CacheConfig(100))
            // Called last, so the built component sees the registry, cache, state and service
            // config set above.
            appComponent = builder.build()
        }
        super.onCreate()
    }

    // ------------------------------------------------------------
    // lifecycle

    override fun onCreate() {
        // Must run first, because the lines below read appApi and intercom. These are lateinit
        // fields that throw UninitializedPropertyAccessException until injectDependencies assigns
        // them.
        injectDependencies()

        // app initialization
        appApi.setAppSession()
        // Assigned only after setAppSession returns, so currentApplication() still gives null
        // while the session is being set up.
        instance = this
        intercom.register(this)

        // deferred work on the main thread
        Handler(mainLooper).post(PostRunnable(12, this))

        // setup notifications
        try {
            createNotificationChannel()
        } catch (ex: Exception) {
            // The exception is logged with the class name and not rethrown, so the app starts even
            // without the channel.
            analytics.log(ErrorLog(classNameOf(), "createNotificationChannel() failed", ex))
        }
    }

    /**
     * create the notification channel
     */
    private fun createNotificationChannel() {
        // A single string resource serves as the channel id, its visible name and its description.
        val name = getString(R.string.reorder_reminders)
        val descriptionText = getString(R.string.reorder_reminders)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        val channel = NotificationChannel(getString(R.string.reorder_reminders), name, importance).apply {
            description = descriptionText
        }
        val notificationManager = getSystemService(NotificationManager::class.java)
        // Creating a channel whose id already exists does not add a second one, so this call can
        // repeat on every start.
        notificationManager.createNotificationChannel(channel)
    }

    // ------------------------------------------------------------
    // Generated DI bindings

    /**
     * return the application component from the component manager
     */
    override fun generatedComponent(): Any {
        // Returns the shared componentLazy value, the same object that injectDependencies casts to
        // ServiceLocator.
        return componentLazy.get()
    }

    // ------------------------------------------------------------
    // statics
    companion object {
        /**
         * Assigned in onCreate. Reading it earlier throws, which currentApplication avoids by
         * checking isInitialized first.
         */
        lateinit var instance: TallatroApplication

        /** The running application, or null before its onCreate. */
        fun currentApplication(): TallatroApplication? = if (this::instance.isInitialized) instance else null
    }

    /**
     * Bindings for the "Application" component which runs once per app lifecycle.
     */
    private val componentLazy = ComponentLazy(ComponentSupplier(7, this))
}
