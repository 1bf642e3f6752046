/*
 * Returns a main-activity view-model piece chosen by kind: 0 gives the provider factory, 1 the
 * store, and any other value the creation extras.
 */
package app.cart

import com.velrevex.tallatro.ui.activity.TallatroMainActivity

class ActivityViewModelAccessor(
    private val activity: TallatroMainActivity,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> activity.defaultViewModelProviderFactory
            1 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
}
