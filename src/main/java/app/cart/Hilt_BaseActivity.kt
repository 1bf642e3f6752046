// Stands in for Hilt's generated Hilt_BaseActivity, the superclass that Hilt puts under @AndroidEntryPoint BaseActivity: it builds the activity component and fills the @Inject fields from the application component before onCreate.
package app.cart

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.di2.AppComponent
import app.util.CameraStreamController
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Serves as the activity's GeneratedComponentManager, so generatedComponent hands out this
 * activity's component, which inject reads the singleton bindings from.
 */
abstract class Hilt_BaseActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    @Volatile private var componentManager: ActivityComponentManager? = null
    private val componentManagerLock = Any()
    /**
     * Keeps inject to a single run even if the listener fires again or a subclass calls it.
     */
    private var injected = false

    init {
        // Context-available listeners are dispatched early in ComponentActivity.onCreate, so the
        // fields below are set before a subclass's onCreate body reads them.
        addOnContextAvailableListener { inject() }
    }

    fun componentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) componentManager = ActivityComponentManager(this)
            }
        }
        // Not null here: the block above creates the manager if it is missing.
        return componentManager!!
    }

    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** The activity's view models come from its component's factory (Hilt's), else the default one. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Copies each binding from the singleton component into BaseActivity's fields. It casts this
     * to BaseActivity, so only a BaseActivity subclass can run it. tallatroConfigApi and
     * tallatroConfig receive the same binding, and gson is taken from the json binding.
     */
    open fun inject() {
        if (!injected) {
            injected = true
            val target = this as BaseActivity
            val singleton = (generatedComponent() as AppComponent).singletonComponent
            target.tallatroConfigApi = singleton.tallatroConfigApi
            target.appApi = singleton.appApi
            target.appConfigApi = singleton.configRepository
            target.storeRepository = singleton.accountApi
            target.moAuth = singleton.sessionStore
            target.tallatroConfig = singleton.tallatroConfigApi
            target.authApi = singleton.authApi
            target.moNavi = singleton.navigator
            target.storeCartApi = singleton.storeCartApi
            target.analytics = singleton.analytics
            target.coRoProvider = singleton.dispatcher
            target.sessionStore = singleton.json
            target.features = singleton.featureFlags
            target.webTargetRepository = singleton.webTargetRepository
            target.gson = singleton.json.gson
            // Only VisionTestActivity gets a camera controller, created fresh rather than taken
            // from the component.
            if (target is VisionTestActivity) target.cameraStreamController = CameraStreamController()
        }
    }
}
