package com.velrevex.tallatro.feature.vision_test.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.cart.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.vision.VisionScreenViewModel

@AndroidEntryPoint
class VisionScreenResultsActivity : BaseActivity() {
    val viewModel by viewModels<VisionScreenViewModel>()
    private var testID: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays null when the launch intent has no "testID" extra.
        testID = intent.extras?.getString("testID")
        // The test's screening, stored under this id: its result range, what the send sends, and its stats.
        testID?.let { viewModel.loadScreeningState(it) }
        var ecp = userRepository.ecp
        var isLoggedIn = false
        // true.not() is false, so this matches only isGuest == false. A null user or null isGuest
        // counts as not logged in and skips the limit check.
        if (userRepository.user?.isGuest == true.not()) {
            isLoggedIn = true
            viewModel.checkScreeningLimit()
        }
        setScreenContent(
            null,
            false,
            { VisionScreenResultsTopBar(this) },
            { VisionScreenResultsScreen(this, ecp, isLoggedIn) }
        )
        // Once the send to the eye doctor succeeds or fails, the dashboard opens.
        lifecycleScope.launch(block = app.nav.screens.VisionResultsCollector(this@VisionScreenResultsActivity))

    }
}
