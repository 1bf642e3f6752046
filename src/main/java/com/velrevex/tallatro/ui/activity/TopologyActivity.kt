/*
 * Starts the topology hub screen. After one-time injection, onCreate builds a hub data loader, a
 * HubNavi and a force-upgrade action, then passes them with the hub id to TopologyNavigator as
 * Compose content. onCreate reads the injected analytics and features fields, so injection from
 * the context-available listener has to come first.
 */
package com.velrevex.tallatro.ui.activity

import app.cart.BaseActivity
import activities.TopologyActivityInjector
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import com.velrevex.tallatro.model.feature.Feature
import coroutines.CoRoProvider
import di.ActivityComponentImpl
import hubs.HubNavi
import navigation.Destination
import topology.ForceUpgradeAction
import topology.HubDataLoader
import viewmodel.TopologyViewModel

class TopologyActivity : BaseActivity() {

  private var injected7 = false

  init {
    addOnContextAvailableListener { inject() }
  }

  val viewModel: TopologyViewModel by viewModels()
  /** The view model's holder, under the name the face-scan route reads it through. */
  val viewModelLazy: Lazy<TopologyViewModel> get() = lazyOf(viewModel)
  /**
   * The hub destination's key serves as both the hub id and the initial route, so the two always
   * match.
   */
  private val topologyHubId: String = Destination.TopologyHub.key
  /** The hub's route, under the name that the topology content starts its nav host at. */
  val initialRoute: String get() = topologyHubId

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The search intent is built only when the loader invokes the lambda, not here.
    val hubDataLoader =
        HubDataLoader(
            analytics = analytics,
            buildSearchProductIntent = { buildIntentFor(Feature.Tallatro3SearchProductByQrCode) },
        )
    val moNavi = HubNavi(this, analytics)
    val forceUpgradeAction =
        ForceUpgradeAction(
            onRequestNavigationToFeature = { f -> onRequestNavigationToFeature(this, f) })
    enableEdgeToEdge()
    // The feature check sits inside the content lambda, so it is evaluated each time that lambda
    // composes rather than once in onCreate.
    setContent {
      TopologyNavigator(
          hubId = topologyHubId,
          moNavi = moNavi,
          hubDataLoader = hubDataLoader,
          inAppFeatures = InAppFeatures(features.isSufficient(Feature.HomeRedesignAndSmartRedirection)),
          forceUpgradeAction = forceUpgradeAction,
      )
    }
  }

  override fun inject() {
    // The flag stops a second listener call from replacing the injected fields.
    if (injected7.not()) {
      injected7 = true
      val singleton =
          ((generatedComponent() as TopologyActivityInjector) as ActivityComponentImpl)
              .singletonComponent
      tallatroConfigApi = singleton.tallatroConfigApiProvider.get()
      appApi = singleton.appApiProvider.get()
      appConfigApi = singleton.appConfigApiProvider.get()
      features = singleton.features()
      moAuth = singleton.sessionStoreProvider.get()
      configApi = singleton.tallatroConfigApiProvider.get()
      authApi = singleton.authApiProvider.get()
      webTargetRepository = singleton.webTargetRepositoryProvider.get()
      storeCartApi = singleton.storeCartApiProvider.get()
      analytics = singleton.analyticsProvider.get()
      // The coroutine provider is built here rather than taken from the component.
      coRoProvider = CoRoProvider(1, 0)
      gson = singleton.gsonProvider.get()
      appServices = singleton.appServicesProvider.get()
    }
  }

  companion object {
    /** Compose's stability flag for this class (8: unstable), read by the compiled screens. */
    const val DEFAULT_INT = 8
  }
}
