// Stands in for Firebase Measurement's internals under the names TaggedWrapper's callers use (app.model): the service's
// controller with its log writers, worker, stored referrer and config; the event logger and manager that belong to it;
// the service that posts events to its worker; consent codes.
package app.model

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

/** The service's controller: log writers, worker, stored state, clock and config. */
open class SessionController(@JvmField val config: Config) {
    /** The log writers by level; the monitored and not-monitored ones write at the same level. */
    class Logger(tag: String) {
        @JvmField val debug = ui.UiState(android.util.Log.DEBUG, tag)
        @JvmField val verbose = ui.UiState(android.util.Log.VERBOSE, tag)
        @JvmField val info = ui.UiState(android.util.Log.INFO, tag)
        @JvmField val warning = ui.UiState(android.util.Log.WARN, tag)
        @JvmField val warningMonitored = ui.UiState(android.util.Log.WARN, tag)
        @JvmField val warningNotMonitored = ui.UiState(android.util.Log.WARN, tag)
        @JvmField val error = ui.UiState(android.util.Log.ERROR, tag)
        @JvmField val errorMonitored = ui.UiState(android.util.Log.ERROR, tag)
        @JvmField val errorNotMonitored = ui.UiState(android.util.Log.ERROR, tag)
    }

    /** The worker thread the service's work runs on. */
    class Scheduler(@JvmField val looper: Looper) {
        fun checkOnWorkerThread() {
            check(Looper.myLooper() == looper) { "Not on worker thread" }
        }
    }

    /** Config values by flag. */
    open class Config {
        open fun getLong(appId: String?, flag: ConfigFlags.LongFlag): Long = flag.defaultValue
    }

    /** The clock events are stamped with. */
    class Clock

    @JvmField val logger = Logger("FA")
    @JvmField val scheduler = Scheduler(Looper.getMainLooper())
    @JvmField val store = SessionState()
    @JvmField val clock = Clock()

    /** Whether collection is turned off. */
    @Volatile @JvmField var disabled: Boolean = false

    fun isDisabled(): Boolean = disabled

    companion object {
        /** Checks a component was made. */
        @JvmStatic fun checkComponent(component: Any?) {
            if (component == null) throw IllegalStateException("Component not created")
        }

        /** Checks the store was made. */
        @JvmStatic fun checkStore(store: SessionState?) {
            if (store == null) throw IllegalStateException("Component not created")
        }
    }
}

/** What the controller keeps: the referrer URL and when it was stored. */
class SessionState {
    @JvmField val referrerUrl = AtomicReference<String?>(null)
    @JvmField val referrerTimestamp = AtomicLong(0L)
}

/** The config flags read as longs. */
object ConfigFlags {
    class LongFlag(@JvmField val name: String, @JvmField val defaultValue: Long)

    /** How long a stored referrer stays pending, in milliseconds: one hour. */
    @JvmField val referrerInterval = LongFlag("measurement.service_referrer_interval", 3_600_000L)
}

/** Consent as the stored settings code it. */
enum class ConsentStatus { UNINITIALIZED, POLICY, DENIED, GRANTED }

object ConsentCodes {
    /** '+' granted, '0' denied, '1' by policy, anything else uninitialized. */
    @JvmStatic fun fromCode(code: Char): ConsentStatus = when (code) {
        '+' -> ConsentStatus.GRANTED
        '0' -> ConsentStatus.DENIED
        '1' -> ConsentStatus.POLICY
        else -> ConsentStatus.UNINITIALIZED
    }
}

/** Logs the service's messages; belongs to a controller. */
open class EventLogger(owner: SessionController) : components.Component(owner)

/** Logs events; belongs to a controller. */
open class MeasurementManager(owner: SessionController) : components.Component(owner) {
    /** Events logged, in order: origin, name and parameters. */
    @JvmField val events = ArrayList<Triple<String, String, Bundle?>>()

    open fun logEventInternal(origin: String, name: String, params: Bundle?, addDefaultParameters: Boolean, isIntercepted: Boolean, timestamp: Long) {
        synchronized(events) { events.add(Triple(origin, name, params)) }
    }
}

/** The service events reach through its worker; [controller] is null until it is set up. */
open class MeasurementService(@JvmField val controller: SessionController?, @JvmField val manager: MeasurementManager?) {
    private val handler = Handler(Looper.getMainLooper())

    /** The worker events are posted to. */
    fun worker(): Handler = handler
}

/** Logs an event for an app on the service's worker through [wrapper]'s manager. */
class LogEventTask(
    @JvmField val wrapper: Any,
    @JvmField val appId: String,
    @JvmField val name: String,
    @JvmField val params: Bundle?,
) : Runnable {
    override fun run() {
        // The wrapper (libversion.TaggedWrapper) holds the service in its public target field.
        (wrapper.javaClass.getField("target").get(wrapper) as? MeasurementService)?.manager
            ?.logEventInternal("app", name, params, true, true, System.currentTimeMillis())
    }
}
