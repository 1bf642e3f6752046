// Stands in for Hilt's generated Hilt_BaseActivity, the superclass that Hilt puts under @AndroidEntryPoint BaseActivity: it builds the activity component and fills the @Inject fields before onCreate.
package app.cart

import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    @Volatile private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    private var injected = false

    init {
        addOnContextAvailableListener { inject() }
    }

    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) componentManager = ActivityComponentManager(this)
            }
        }
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    open fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as BaseActivity_GeneratedInjector).injectBaseActivity(this as BaseActivity)
        }
    }
}
