/*
 * Returns one of three view-model pieces of the activity, chosen by variant: 0 gives the default
 * factory, 1 the store, and any other value the default creation extras.
 */
package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity

class VisionTestActivityProvider(private val activity: VisionTestInstructionsActivity, private val variant: Int) : () -> Any {
    override fun invoke(): Any = when (variant) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
