package com.velrevex.tallatro.ui.activity

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import hubs.HubNavi
import topology.ForceUpgradeAction
import topology.HubDataLoader

/** The switches of the app config that the hub reads. */
data class InAppFeatures(val homeRedesignAndSmartRedirection: Boolean)

/** The hub [hubId] of the face-scan flow: its title and its entry to the product search, opened through [moNavi]. */
@Composable
fun TopologyNavigator(
    hubId: String,
    moNavi: HubNavi,
    hubDataLoader: HubDataLoader,
    inAppFeatures: InAppFeatures,
    forceUpgradeAction: ForceUpgradeAction,
) {
    Column {
        Text(hubId)
        Button(onClick = { moNavi.open(hubDataLoader.buildSearchProductIntent()) }) { Text("Search product") }
    }
}
