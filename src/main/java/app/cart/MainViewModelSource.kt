package app.cart

import com.velrevex.tallatro.ui.activity.PatientSignUpActivity

/** Supplies the activity's view model factory, store or creation extras, chosen by kind. */
class MainViewModelSource(
    val activity: PatientSignUpActivity,
    val kind: Int,
) : () -> Any {
    /**
     * Kind 0 gives the factory, 1 the store, any other value the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
