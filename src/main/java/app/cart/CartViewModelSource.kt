package app.cart

import com.velrevex.tallatro.ui.activity.CartActivity

/** Supplies the activity's view model factory, store or creation extras, chosen by kind. */
class CartViewModelSource(
    val activity: CartActivity,
    val kind: Int,
) : () -> Any {
    /**
     * Kind 0 yields the factory, 1 the store, anything else the creation extras.
     */
    override fun invoke(): Any = when (kind) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
