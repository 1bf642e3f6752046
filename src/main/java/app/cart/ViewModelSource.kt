/*
 * Supplies the activity's view model pieces by kind: 0 gives the default provider factory, 1 the
 * ViewModelStore, and any other kind the default creation extras.
 */
package app.cart

import com.velrevex.tallatro.ui.activity.PatientRxActivity

class ViewModelSource(private val activity: PatientRxActivity, private val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? =
        when(kind) {
            0 -> {
                activity.defaultViewModelProviderFactory
            }

            1 -> {
                activity.viewModelStore
            }

            else -> {
                activity.defaultViewModelCreationExtras
            }
        }
}
