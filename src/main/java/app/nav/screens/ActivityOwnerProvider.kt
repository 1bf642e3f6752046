/*
 * Supplies one view model ownership part of the history activity by kind: 0 gives the default
 * factory, 1 the store, and any other kind the creation extras.
 */
package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreeningHistoryActivity

internal class ActivityOwnerProvider(
    private val activity: VisionScreeningHistoryActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
