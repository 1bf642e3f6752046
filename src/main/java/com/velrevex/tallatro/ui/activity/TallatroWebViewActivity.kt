/*
 * Shows web content for a destination chosen by intent extras, inside a Compose scaffold wired to
 * a MarloNavi helper that forwards navigation requests back to activity methods. onCreate reads a
 * feature flag into the navigator profile, builds the helper and sets the content, then resolves
 * the extras to a destination and its HTTP config. Navigation starts only when that config is
 * non-null. Resolution copies the configured target and fills it from an order id, or from an ECP
 * id and user token, through format strings, or it uses a deep-link URI. When pieces are missing
 * it falls back to MyOrders or to the plain configured target.
 */
package com.velrevex.tallatro.ui.activity

import app.cart.BaseActivity
import android.os.Bundle
import android.os.PersistableBundle
import androidx.lifecycle.lifecycleScope
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.network.ApiHttpConfig
import common.IntentExtra
import common.Logs
import kotlinx.coroutines.launch
import navi.MarloNavi
import navigation.Destination
import navigation.WebTargetRepository
import tracking.ErrorEvent
import viewmodel.WebViewViewModel

class TallatroWebViewActivity : BaseActivity() {

  @JvmField var injected5 = false

  init {
    // The view model class is referenced here, no instance is created.
    WebViewViewModel::class
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The result of this feature check becomes the navigator profile's appIsRestricted flag below.
    injected5 = features.isSufficient(Feature.Tallatro2RedesignAndMarketplace)
    // Stays null until the first composition, so a subscription request made before then is
    // dropped by the let.
    var navigator: Navigator? = null
    val moNavi =
        MarloNavi(
            this,
            webTargetRepository,
            authApi,
            analytics,
            lifecycleScope,
            coRoProvider,
            gson,
            onRequestNavigationToPlan = {
              onRequestNavigationToPlan(
                  isTallatro3SubProgram = false)
            },
            onRequestNavigationToManageProductsForEnrollment = {
              onRequestNavigationToManageProductsForEnrollment(this)
            },
            onRequestNavigationToSubscriptions = {
              navigator?.let { onRequestNavigationToSubscriptions(it) }
            },
            onRequestNavigationToEnrollmentProductFamilyDetails = { f ->
              onRequestNavigationToEnrollmentProductFamilyDetails(this@TallatroWebViewActivity, f)
            },
            buildSearchProductIntent = {
              buildIntentFor(this, Feature.Tallatro3SearchProductByQrCode)
            },
            buildAutoLaunchIntent = { f -> buildAutoLaunchIntentForNavi(this, f) },
            onRequestNavigationToFeature = { f -> onRequestNavigationToFeature(this, f) })
    setScaffoldContent {
      val current =
          rememberNavigator(
              navTargetProfile = NavTargetProfile().apply { appIsRestricted = injected5 })
      // Each composition stores the remembered navigator so that the MarloNavi callback can reach
      // it.
      navigator = current
      WebViewUI(
          navigator = current,
          moNavi = moNavi,
      )
    }
    webTargetRepository.resolveDestination(intent.extras)?.also { (dest, content) ->
      if (content != null) {
        // A destination that resolves without a config opens nothing.
        lifecycleScope.launch { navigate(dest, content) }
      }
    }
  }

  override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    super.onRestoreInstanceState(savedInstanceState)
  }

  /**
   * This two-argument overload is called only for activities declared to persist across reboots.
   */
  override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
    super.onSaveInstanceState(outState, outPersistentState)
  }

  private fun WebTargetRepository.resolveDestination(
      extras: Bundle?
  ): Pair<Destination, ApiHttpConfig?>? {
    // Missing extras, a missing destination key or a key that Destination.fromKey does not know
    // each give null.
    extras ?: return null
    val destString = extras.getString(IntentExtra.DEST_KEY.key) ?: return null
    val destination = Destination.fromKey(destString) ?: return null
    val deepLinkUri = IntentExtra.DEEP_LINK_URI
    // Without a deep-link URI the target comes from the config; with one, it comes from the URI.
    if (extras.getString(deepLinkUri.key) == null) {
      // webTargetFor gives the network config's shared template itself; the path and query below
      // go into a copy, so the template keeps no previous user's order id or token.
      val config = webTargetFor(destination)?.copy()
      // A destination with no configured target skips the switch and ends at the final return.
      if (config != null) {
        when (destination.ordinal) {
          // Destinations opened with an order id; without one they fall back to MyOrders.
          37, 41, 56 -> {
            val orderId = extras.getString(IntentExtra.ORDER_ID.key)
            if (orderId != null) {
              val template = tallatroConfig.destWebTarget[destination]
              if (template != null) {
                val queryFormat = template.queryFormat
                if (queryFormat != null) {
                  try {
                    // The order id fills the template's query format; for example, a format of
                    // orderId=%s with id 77 gives orderId=77. A format that throws is logged and
                    // falls through to MyOrders.
                    config.query = queryFormat.format(orderId)
                    return destination to config
                  } catch (e: Exception) {
                    analytics.track(
                        ErrorEvent(
                            Logs.tagOf(this),
                            "bundle2DestinationWebTarget() failed to parse $destination with orderId=$orderId",
                            e))
                  }
                }
              }
            }
            // Reached when the order id, template or query format is missing, or when formatting
            // threw.
            return Destination.MyOrders to webTargetFor(Destination.MyOrders)
          }
          // Destination opened with the ECP id in its path and the user id token in its query.
          92 -> {
            val ecpId = extras.getString(IntentExtra.ECP_ID.key)
            // Both ids are needed; without them, or if formatting throws, control leaves the
            // switch and reaches the final return.
            if (ecpId != null) {
              val patientId = extras.getString(IntentExtra.USER_ID_TOKEN.key)
              if (patientId != null) {
                val template = tallatroConfig.destWebTarget[destination]
                if (template != null) {
                  try {
                    val pathFormat = template.pathFormat
                    if (pathFormat != null) {
                      // Path and query are set independently, so a template with only one format
                      // fills only that part.
                      config.path = pathFormat.format(ecpId)
                    }
                    val queryFormat = template.queryFormat
                    if (queryFormat != null) {
                      config.query = queryFormat.format(patientId)
                    }
                    return destination to config
                  } catch (e: Exception) {
                    analytics.track(
                        ErrorEvent(
                            Logs.tagOf(this),
                            "bundle2DestinationWebTarget() failed to parse $destination with ecpId=$ecpId, patientId=$patientId",
                            e))
                  }
                }
              }
            }
          }
          else -> return destination to config
        }
      }
    } else {
      val uri = extras.getString(deepLinkUri.key)
      if (uri != null) {
        return destination to
            if (destination == Destination.AnnualSupply) {
              // Annual supply appends the configured query to the deep link's own: a deep-link
              // query of a=1 and a configured &b=2 give a=1&b=2.
              webTargetForDeepLink(uri)?.apply {
                tallatroConfig.destWebTarget[destination]?.let { query = "${query}${it.query}" }
              }
            } else webTargetForDeepLink(uri)
      }
    }
    return destination to tallatroConfig.destWebTarget[destination]
  }

  companion object {
    /** Compose's stability flag for this class (8: unstable), read by the compiled screens. */
    const val DEFAULT_INT = 8
  }
}
