package app.orders

import androidx.annotation.DrawableRes
import com.velrevex.tallatro.R

/** The five destinations of the app's bottom bar, each with its icon and label. */
enum class ChoiceOption(@DrawableRes val iconRes: Int, val label: String) : options.OptionGroup {
    BottomBarHome(R.drawable.ic_tallatro_main_logo, "Home"),
    BottomBarMyEyeCare(R.drawable.ic_eye_circle, "My Eye Care"),
    BottomBarStore(R.drawable.v2_shop_marketplace, "Store"),
    BottomBarMyAccount(R.drawable.ic_hamburger, "My Account"),
    BottomBarMyOrders(R.drawable.v2_my_receipts, "My Orders"),
}
