package com.velrevex.tallatro.ui.activity

import android.content.Intent
import app.auth2.RouteArgKeys
import app.cart.BaseActivity
import app.tallatro.nav.AppEndpoint
import com.velrevex.tallatro.model.feature.Feature

/** The main activity opened at the screen of [feature]: the store's search for the QR search, the face-scan hub for try-on, else the dashboard. */
fun BaseActivity.buildIntentFor(feature: Feature): Intent {
    val endpoint = when (feature) {
        Feature.Tallatro3SearchProductByQrCode -> AppEndpoint.Store
        Feature.VirtualTryOn -> AppEndpoint.TopologyHub
        else -> AppEndpoint.Dashboard2
    }
    return Intent(this, TallatroMainActivity::class.java).putExtra(RouteArgKeys.DEST_KEY.key, endpoint.route)
}

/** Opens the screen of [feature] from [activity]. */
fun onRequestNavigationToFeature(activity: BaseActivity, feature: Feature) =
    activity.startActivity(activity.buildIntentFor(feature))
