package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionScreenResultsActivity

/** Supplies the activity's view model factory (0), store (1) or creation extras (other). */
class ViewModelAccessorLambda(val activity: VisionScreenResultsActivity, val type: Int) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            // Any type other than 0 or 1 falls through to the creation extras.
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
