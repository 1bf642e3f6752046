package menu

import app.tallatro.nav.AppEndpoint

/** An entry of the navigation drawer: its title and the destination it opens. */
class DrawerMenuItem(val title: String, val destination: AppEndpoint)

/** The navigation drawer's entries: members see their orders, account and screening history, guests the public pages. */
object DrawerMenu {
    /** The tag source of the drawer's log lines. */
    val logSource: Any get() = this

    val memberItems: List<DrawerMenuItem> = listOf(
        DrawerMenuItem("Dashboard", AppEndpoint.Dashboard),
        DrawerMenuItem("My orders", AppEndpoint.MyOrders),
        DrawerMenuItem("My account", AppEndpoint.MyAccount),
        DrawerMenuItem("Vision screening history", AppEndpoint.VisionScreeningHistoryActivity),
        DrawerMenuItem("Find an eye doctor", AppEndpoint.FindEyeDoctor),
        DrawerMenuItem("Privacy policy", AppEndpoint.PrivacyPolicy),
        DrawerMenuItem("Terms", AppEndpoint.PatientTerms),
    )

    val guestItems: List<DrawerMenuItem> = listOf(
        DrawerMenuItem("Dashboard", AppEndpoint.Dashboard),
        DrawerMenuItem("Find an eye doctor", AppEndpoint.FindEyeDoctor),
        DrawerMenuItem("Privacy notice", AppEndpoint.GuestPrivacyNotice),
        DrawerMenuItem("Terms", AppEndpoint.GuestTerms),
    )
}
