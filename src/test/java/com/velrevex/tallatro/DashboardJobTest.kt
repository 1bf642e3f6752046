package com.velrevex.tallatro

import androidx.compose.runtime.ComposeHost
import androidx.compose.runtime.UiNode
import androidx.lifecycle.ViewModelProvider
import app.auth2.RouteArgKeys
import app.tallatro.nav.AppEndpoint
import app.tallatro.state.TallatroCoreStates
import app.tallatro.theme.AppTheme
import app.theme.ColorPalette
import com.velrevex.tallatro.model.feature.Feature
import com.velrevex.tallatro.model.store.Order
import com.velrevex.tallatro.model.store.OrderBlocker
import com.velrevex.tallatro.ui.activity.TallatroMainActivity
import com.velrevex.tallatro.ui.activity.TallatroWebViewActivity
import com.velrevex.tallatro.ui.navigate
import com.velrevex.tallatro.ui.openSplashAndSignIn
import com.velrevex.tallatro.ui.signInOnScreens
import com.velrevex.tallatro.ui.signInSeedPatient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Calendar
import java.util.TimeZone
import server.LensOrder
import server.Server
import start.Walk
import viewmodel.WebViewViewModel

/**
 * A signed-in patient passes the intro to the dashboard; an order with a blocker shows its dialog,
 * and an order without one opens the reorder page for that order; signed out, a deep link opens its web page.
 */
@RunWith(RobolectricTestRunner::class)
class DashboardJobTest {
    /** The intro's next button has no content, so no label: the first clickable button without one. */
    private fun unlabeledButton(node: UiNode): UiNode? =
        if (node.kind == "Button" && node.label == null && node.onClick != null) node
        else node.children.firstNotNullOfOrNull { unlabeledButton(it) }

    /** The start ends signed out; signed in as the app's password sign-in does (the seed patient), the main screen opens again as the splash opens it. */
    private fun dashboard(walk: Walk): String {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        walk.openSplashAndSignIn(app)
        walk.open("TallatroMainActivity")
        // Signed in already (another test of the same run), the main screen skips the intro.
        unlabeledButton(ComposeHost.current!!.tree)?.onClick?.invoke()
        return walk.step("wait")!!
    }

    @Test
    fun thePatientsEyeDoctorsThemeIsAppliedAndKept() {
        val walk = Walk()
        walk.open("SplashActivity")
        Server.store.ecps.first().theme = "theme_one"
        dashboard(walk)
        // Once the patient's ECP is loaded, its theme is the main content's theme and the app keeps it for the next start.
        val states = (walk.activity() as TallatroMainActivity).mainViewModel.state as TallatroCoreStates
        fun primary(theme: Any?) = (theme as AppTheme?)?.colorSchemeLight?.material?.primary
        val until = System.currentTimeMillis() + 20_000
        while (primary(states.ecpTheme.value) != ColorPalette.themeOnePrimary && System.currentTimeMillis() < until) walk.step("wait")
        assertEquals(ColorPalette.themeOnePrimary, primary(states.ecpTheme.value))
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        assertEquals(ColorPalette.themeOnePrimary, primary(runBlocking { app.appApi.getAppTheme() }))
    }

    /**
     * The seed patient's current appointment takes the questionnaire: the dashboard offers it, and its button opens the
     * questionnaire's page on the web host, for the patient's eye doctor.
     */
    @Test
    fun theDashboardOffersTheQuestionnaireOfThePatientsAppointment() {
        val walk = Walk()
        walk.signInOnScreens()
        val label = RuntimeEnvironment.getApplication().getString(R.string.dash_user_pre_questionaire)
        var screen = walk.screen()
        repeat(40) { if (!screen.contains(label)) screen = walk.step("wait")!! }
        walk.step("click:$label")
        val activity = walk.activity() as TallatroWebViewActivity
        val page = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[WebViewViewModel::class.java].pages.value.last()
        assertTrue(page.second.url, page.second.url.startsWith(Server.baseUrl + "questionnaire/ecp-2001/?idToken="))
    }

    /**
     * The redesigned dashboard greets the patient for the time of day as the first commit's `getGreeting` words it:
     * evening until six in the morning (the device's clock set to three in the morning by its time zone).
     */
    @Test
    fun theDashboardGreetsThePatientForTheTimeOfDay() {
        val zone = TimeZone.getDefault()
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+03d:00".format(((3 - utcHour + 48) % 24 + 12) % 24 - 12)))
        try {
            val walk = Walk()
            signedInDashboard(walk)
            var screen = walk.navigate(AppEndpoint.Dashboard2)
            repeat(40) { if (!screen.contains("Good ")) screen = walk.step("wait")!! }
            assertTrue(screen, screen.contains("Good evening"))
        } finally { TimeZone.setDefault(zone) }
    }

    @Test
    fun anOrderWithABlockerShowsItsDialog() {
        val walk = Walk()
        dashboard(walk)
        (walk.activity() as TallatroMainActivity).handleOrderBlocker(Order("ord-4001").apply { blockerFirst = OrderBlocker.PatientMaxSupply }, false)
        val screen = walk.step("wait")!!
        assertTrue(screen, screen.contains(RuntimeEnvironment.getApplication().getString(R.string.s_order_max_supply_title)))
    }

    @Test
    fun anOrderWithoutABlockerOpensItsReorderPage() {
        val walk = Walk()
        dashboard(walk)
        (walk.activity() as TallatroMainActivity).handleOrderBlocker(Order("ord-4001").apply { isReorder = true }, false)
        val screen = walk.step("wait")!!
        assertTrue(screen, screen.startsWith("TallatroWebViewActivity"))
    }

    /**
     * The reorder page opens on its order, on the web host: the web screen fills the page's query with the order id (the
     * order's endpoint keeps its place, ordinal 56).
     */
    @Test
    fun theReorderPageOpensOnItsOrder() {
        val walk = Walk()
        dashboard(walk)
        (walk.activity() as TallatroMainActivity).handleOrderBlocker(Order("ord-4001").apply { isReorder = true }, false)
        walk.step("wait")
        val activity = walk.activity() as TallatroWebViewActivity
        val page = ViewModelProvider(activity, activity.defaultViewModelProviderFactory)[WebViewViewModel::class.java].pages.value.last()
        assertEquals(AppEndpoint.ReOrder, page.first)
        assertEquals(Server.baseUrl + "re-order/?orderId=ord-4001", page.second.url)
    }

    /** An open order offers the patient its OTC coupon (a button without content), which opens that order's page. */
    @Test
    fun anOpenOrdersCouponOpensItsOrderPage() {
        val walk = Walk()
        val seed = Server.store.lensOrders.first()
        val open = LensOrder("ord-5001", seed.patientId, "LINK_SENT", "TL-5001", seed.createdAt, seed.items, seed.address)
        Server.store.lensOrders.add(open)
        try { opensTheCouponsOrderPage(walk) } finally { Server.store.lensOrders.remove(open) }
    }

    /**
     * In the first design (the redesign switched off), the top bar's menu button opens the navigation drawer with the app's
     * pages, and its close button closes it.
     */
    @Test
    fun theMenuButtonOpensTheNavigationDrawerAndItsCloseButtonClosesIt() {
        val walk = Walk()
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        signedInDashboard(walk)
        app.tallatroConfigApi.enableDisableFeatureConfig(Feature.Tallatro2RedesignAndMarketplace, false)
        try {
            walk.open("TallatroMainActivity")
            // The start's intro hides the top bar and the dashboard leaves it as it is; my doctor shows it again, and back
            // on the dashboard the bar stays.
            walk.navigate(AppEndpoint.MyDoctor)
            walk.navigate(AppEndpoint.Dashboard)
            // The top bar's menu comes with the dashboard's top-bar event; its icon button is the bar's first.
            var shown = walk.step("wait")!!
            repeat(40) { if (!shown.contains("Filled.Menu")) shown = walk.step("wait")!! }
            fun menu(node: UiNode): UiNode? =
                if (node.kind == "IconButton" && node.onClick != null) node else node.children.firstNotNullOfOrNull { menu(it) }
            menu(ComposeHost.current!!.tree)!!.onClick!!.invoke()
            val drawer = walk.step("wait")!!
            assertTrue(drawer, drawer.contains("DrawerSheet") && drawer.contains("DrawerItem \"My orders\""))
            // Its close button runs the drawer's close job (ActionDispatcher 23, ComposeAwaitJob): the drawer goes away.
            fun shows(node: UiNode, icon: String): Boolean = node.value?.toString() == icon || node.children.any { shows(it, icon) }
            fun close(node: UiNode): UiNode? =
                if (node.kind == "IconButton" && node.onClick != null && shows(node, "Filled.Close")) node else node.children.firstNotNullOfOrNull { close(it) }
            close(ComposeHost.current!!.tree)!!.onClick!!.invoke()
            val closed = walk.step("wait")!!
            assertTrue(closed, !closed.contains("DrawerSheet"))
        } finally {
            app.tallatroConfigApi.enableDisableFeatureConfig(Feature.Tallatro2RedesignAndMarketplace, true)
        }
    }

    /** Signed in as the app's password sign-in does (the seed patient), the main screen opened again on its dashboard. */
    private fun signedInDashboard(walk: Walk) {
        walk.open("TallatroMainActivity")
        walk.step("wait")
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        signInSeedPatient(app)
        // The open screen's start check takes the stored patient as the session's user; opened after that, the main
        // screen loads the patient's orders, coupon and questionnaire.
        repeat(40) { if (app.sessionStore.currentUser == null) walk.step("wait") }
        walk.open("TallatroMainActivity")
        walk.navigate(AppEndpoint.Dashboard)
    }

    private fun opensTheCouponsOrderPage(walk: Walk) {
        signedInDashboard(walk)
        var coupon: UiNode? = null
        repeat(40) { if (coupon == null) { walk.step("wait"); coupon = unlabeledButton(ComposeHost.current!!.tree) } }
        // The order whose link was sent is one to finish (the order's scenario, FINISH_ORDER_LINK_SENT).
        assertTrue(walk.screen(), walk.screen().contains("Button \"Dash user finish order button\""))
        coupon!!.onClick!!.invoke()
        val page = walk.step("wait")!!
        assertTrue(page, page.startsWith("TallatroWebViewActivity"))
        assertEquals("ord-5001", walk.activity().intent.getStringExtra(RouteArgKeys.ORDER_ID.key))
    }

    /**
     * Signed out, a link to the patient's orders (the main activity claims the web host's links) still opens their web
     * page, handed the link; back from it shows the main activity again.
     */
    @Test
    fun aDeepLinkWhileSignedOutOpensItsWebPage() {
        val walk = Walk()
        val link = "http://127.0.0.1/my-orders"
        val start = walk.open(link)
        assertTrue(start, start.startsWith("TallatroMainActivity") && start.contains("NavHost = login"))
        val screen = walk.step("wait")!!
        assertTrue(screen, screen.startsWith("TallatroWebViewActivity") && screen.contains("AndroidView \"WebView\" = $link"))
        assertEquals(link, walk.activity().intent.getStringExtra(RouteArgKeys.DEEP_LINK_URI.key))
        val back = walk.step("back")!!
        assertTrue(back, back.startsWith("TallatroMainActivity\n") && back.contains("NavHost = login"))
    }
}
