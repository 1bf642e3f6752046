/*
 * Returns one of the activity's view-model pieces on each call, chosen by kind: 0 the provider
 * factory, 1 the store, any other value the creation extras.
 */
package app.nav.screens

import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity

class ActivityViewModelSource(private val activity: VisionTestActivity, private val kind: Int) :
    Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
