/*
 * Keeps the active AppConfig in memory and splits it into features, network, Okta and vision-test
 * parts, each readable as a property and observable through a SharedFlow. The injected repository
 * stores the config, and every change passes through applyAppConfig, which updates the properties
 * and emits each part that differs. The init block loads the stored config asynchronously, so
 * until that finishes, features is empty and the other parts are null.
 */
package app.auth2

import analytics.AnalyticsLogger
import app.coroutine.scopeOf
import dispatch.ApiDispatcher
import app.theme.AppTheme
import app.theme.BrandedTheme
import com.velrevex.tallatro.feature.vision_test.model.VisionTestConfig
import com.velrevex.tallatro.model.api.TallatroConfigApi
import com.velrevex.tallatro.model.app.AppConfig
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.feature.FeatureConfig
import com.velrevex.tallatro.model.network.AppNetworkConfig
import com.velrevex.tallatro.model.okta.OktaConfig
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AppConfigStore(
    apiDispatcher: ApiDispatcher,
    val repository: app.auth.AppConfigStore,
    analyticsLogger: AnalyticsLogger,
) : TallatroConfigApi {

    /**
     * Every flow emission runs in a coroutine launched here, so emits happen after the triggering
     * call returns.
     */
    val scope = this.scopeOf(tagOf(this), apiDispatcher, analyticsLogger)

    private var appConfig: AppConfig? = null

    override var features: Map<Feature, FeatureConfig> = emptyMap()
        private set

    /**
     * There is no replay, so a collector that subscribes after an emission does not get it and
     * must read features instead.
     */
    private val featuresFlowSource = MutableSharedFlow<Map<Feature, FeatureConfig>>()
    override val featuresFlow: SharedFlow<Map<Feature, FeatureConfig>> = featuresFlowSource.asSharedFlow()

    override var network: AppNetworkConfig? = null
        private set
    val networkFlowSource = MutableSharedFlow<AppNetworkConfig>()
    override val networkFlow: SharedFlow<AppNetworkConfig> = networkFlowSource.asSharedFlow()

    override var okta: OktaConfig? = null
        private set
    /**
     * This is the only source with replay = 1, so a late oktaFlow collector still gets the last
     * non-null OktaConfig.
     */
    private val oktaFlowSource = MutableSharedFlow<OktaConfig>(replay = 1)
    override val oktaFlow: SharedFlow<OktaConfig> = oktaFlowSource.asSharedFlow()

    override var visionTest: VisionTestConfig? = null
        private set
    private val visionTestFlowSource = MutableSharedFlow<VisionTestConfig>()
    override val visionTestFlow: SharedFlow<VisionTestConfig> = visionTestFlowSource.asSharedFlow()

    /**
     * Only the setter is synchronized, and reads take no lock.
     */
    override var currentTheme: AppTheme = BrandedTheme()
        @Synchronized set

    /** Config values as a map, sent as given to whoever collects (EmitConfigSuspend). */
    val configMapFlow = MutableSharedFlow<Map<String, Any>>()

    init {
        // When toData() gives null, nothing is applied and the in-memory state stays at its
        // initial values.
        scope.launch { repository.getCurrentAppConfig().toData()?.let { applyAppConfig(it) } }
    }

    override fun setCurrentAppConfigToDefault(): AppConfig {
        val cfg = repository.setCurrentAppConfigToDefault()
        applyAppConfig(cfg)
        return cfg
    }

    /**
     * The config is written to the repository before it is applied.
     */
    override fun setAppConfig(appConfig: AppConfig) {
        repository.setCurrentAppConfig(appConfig)
        applyAppConfig(appConfig)

    }

    override fun isAppConfigDefault(appConfig: AppConfig): Boolean {
        // runBlocking blocks the calling thread until the repository returns the default for
        // comparison.
        return runBlocking(EmptyCoroutineContext) { appConfig == repository.getAppConfigDefault() }
    }

    override fun enableDisableFeatureConfig(feature: Feature, enabled: Boolean): AppConfig? {
        val cfg = appConfig ?: return null
        val featureConfig = cfg.featureConfigs[feature] ?: return null
        // This mutates the stored FeatureConfig in place. When features already holds this same
        // map, the equality check in applyAppConfig sees no change, so the explicit emit below
        // publishes it.
        featureConfig.enabled = enabled
        applyAppConfig(cfg)
        // toMap() copies the map, so later in-place changes do not alter what collectors receive.
        val featureConfigs = cfg.featureConfigs.toMap()
        scope.launch { featuresFlowSource.emit(featureConfigs) }
        repository.setCurrentAppConfig(cfg)
        return cfg
    }

    override fun isAppConfigCurrentDefault(): Boolean {
        // With no config loaded yet, it counts as default.
        return this.appConfig?.let { isAppConfigDefault(it) } ?: true
    }

    // Stores the config and publishes each part that changed to its flow.
    @Synchronized
    fun applyAppConfig(appConfig: AppConfig) {
        this.appConfig = appConfig
        // Each part is compared by equals, so applying an equal config emits nothing.
        if (appConfig.featureConfigs != this.features) {
            val featureConfigs = appConfig.featureConfigs
            this.features = featureConfigs
            scope.launch { featuresFlowSource.emit(featureConfigs) }
        }
        if (appConfig.networkConfig != this.network) {
            val networkConfig = appConfig.networkConfig
            this.network = networkConfig
            scope.launch {
                // A null part is still stored in its property but never emitted, so these flows
                // only carry non-null values.
                if (networkConfig != null) {
                    networkFlowSource.emit(networkConfig)
                }
            }
        }
        if (appConfig.oktaConfig != this.okta) {
            val oktaConfig = appConfig.oktaConfig
            this.okta = oktaConfig
            scope.launch {
                if (oktaConfig != null) {
                    oktaFlowSource.emit(oktaConfig)
                }
            }
        }
        if (appConfig.visionTestConfig != this.visionTest) {
            val visionTestConfig = appConfig.visionTestConfig
            this.visionTest = visionTestConfig
            scope.launch {
                if (visionTestConfig != null) {
                    visionTestFlowSource.emit(visionTestConfig)
                }
            }
        }
    }

}
