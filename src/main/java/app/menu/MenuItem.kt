package app.menu

import androidx.annotation.StringRes
import com.velrevex.tallatro.R

/**
 * The account page's settings menu entries (the first commit's ScreenBodyLambda variant 2 lists them in sections; the account
 * route's click, the pending FunctionRouter kind 6 as app.profile.OrderState, acts on them by ordinal: orders 0, receipts 1,
 * my account 2, notifications 8, privacy policy 11, patient terms 12). Only the entries that a caller names or acts on are
 * here, in that order; each shows its label.
 */
enum class MenuItem(@StringRes val labelResId: Int) {
    Orders(R.string.side_menu_my_order),
    Receipts(R.string.side_menu_my_receipts),
    MyAccount(R.string.side_menu_my_account),
    Notifications(R.string.side_menu_notification),
    PrivacyPolicy(R.string.privacy_policy),
    PatientTerms(R.string.terms_of_use),
    LogOut(R.string.side_menu_logout);

    companion object {
        /** The menu's first section: what the patient bought. */
        val firstItems = listOf(Orders, Receipts)

        /** The second section: her account. */
        val secondItems = listOf(MyAccount)

        /** The third section, after notifications: the legal pages. */
        val thirdItems = listOf(PrivacyPolicy, PatientTerms)
    }
}
