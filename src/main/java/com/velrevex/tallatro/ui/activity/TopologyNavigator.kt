package com.velrevex.tallatro.ui.activity

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import app.cart.SignUpContent
import coroutines.ScopeHandle
import hubs.HubNavi
import kotlinx.coroutines.CoroutineScope
import topology.ForceUpgradeAction
import topology.HubDataLoader
import topology.TopologyConfig

/** The switches of the app config that the hub reads. */
data class InAppFeatures(val homeRedesignAndSmartRedirection: Boolean)

/**
 * The hub [hubId] of the face-scan flow: the topology content (its nav host starts at the activity's hub route, which is
 * [hubId], and holds the hub, landing, expectations, instructions, face scan and result screens), for the activity that
 * [moNavi] opens from.
 */
@Composable
fun TopologyNavigator(
    hubId: String,
    moNavi: HubNavi,
    hubDataLoader: HubDataLoader,
    inAppFeatures: InAppFeatures,
    forceUpgradeAction: ForceUpgradeAction,
) {
    val activity = moNavi.activity as TopologyActivity
    val scope = rememberCoroutineScope()
    val content = remember(activity) {
        val controller = object : ScopeHandle, CoroutineScope by scope {}
        SignUpContent(activity, activity.viewModel.widgetFlow.value, controller, TopologyConfig(), 1)
    }
    content.invoke(currentComposer, 0)
}
