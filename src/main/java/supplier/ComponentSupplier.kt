package supplier

import app.di2.ApplicationContextModule
import app.di2.ServiceLocator
import com.velrevex.tallatro.TallatroApplication
import javax.inject.Provider

/** Supplies the component of the given kind; kind 7 is the application component. */
class ComponentSupplier(private val kind: Int, private val application: TallatroApplication) : Provider<Any> {
    override fun get(): Any = when (kind) {
        7 -> ServiceLocator(ApplicationContextModule(application))
        else -> throw IllegalArgumentException("No component of kind $kind")
    }
}
