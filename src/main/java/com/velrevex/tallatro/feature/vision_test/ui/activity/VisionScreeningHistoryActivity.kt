package com.velrevex.tallatro.feature.vision_test.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.cart.BaseActivity
import kotlinx.coroutines.launch
import app.vision.VisionScreenViewModel

class VisionScreeningHistoryActivity : BaseActivity() {

    val viewModel by viewModels<VisionScreenViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val logoURL = viewModel.state.ecp?.uiLogoURL
        // The label is hidden only when isGuest is exactly true. A null user also shows it.
        var userLabelVisible = userRepository.user?.isGuest.let { it == false || it == null }
        // Without a user or tallatroId, results are loaded under "guest".
        val tallatroId = userRepository.user?.tallatroId ?: "guest"
        viewModel.loadPatientScreeningResults(tallatroId)
        viewModel.checkScreeningLimit()
        setScreenContent(
            { VisionScreeningHistoryTopBar() },
            true,
            null,
            { VisionScreeningHistoryScreen(this, userLabelVisible) }
        )
        // Once the send to the eye doctor succeeds or fails, the screen goes back (the first commit's HistoryFlowCollector).
        lifecycleScope.launch(block = app.nav.screens.HistoryFlowCollector(this))
    }
}
