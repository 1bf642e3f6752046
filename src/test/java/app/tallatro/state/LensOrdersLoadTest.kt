/*
 * Opens the main activity, signs the seeded patient in, and waits up to 20 seconds, idling the
 * main looper every 50 ms, until the session's current user carries its id. It then builds a fresh
 * MainViewModel from the service locator's dependencies, sends LoadOrderHistory, and waits again
 * until the images map is no longer empty. Finally it expects order ord-4001 in the orders list
 * and a pg-daily entry in the images map.
 */
package app.tallatro.state

import android.os.Looper
import app.di2.ServiceLocator
import com.velrevex.tallatro.TallatroApplication
import com.velrevex.tallatro.ui.signInSeedPatient
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.Walk

/** The orders page's load also fetches the patient's lens orders (LoadTallatroOrdersJob) and their packs' images. */
@RunWith(RobolectricTestRunner::class)
class LensOrdersLoadTest {
    @Test
    fun theOrdersLoadListsTheLensOrdersAndTheirPacks() {
        val walk = Walk()
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val locator = app.generatedComponent() as ServiceLocator
        walk.open("TallatroMainActivity")
        walk.step("wait")
        signInSeedPatient(app)
        val signedIn = System.currentTimeMillis() + 20_000
        while (app.sessionStore.currentUser?.tallatroId == null && System.currentTimeMillis() < signedIn) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        // The view model is built by hand from the locator's parts, so its state can be read
        // directly with no screen involved.
        val vm = MainViewModel(app, locator.dispatcher, locator.accountManagementApi, locator.sessionStore, locator.ecpApi, locator.analytics, locator.storeCartApi)
        vm.onEvent(LoadOrderHistory)
        val until = System.currentTimeMillis() + 20_000
        while (vm.screenState.value.tallatroOrdersImagesList.isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        val state = vm.screenState.value
        assertTrue(state.tallatroOrdersList.toString(), state.tallatroOrdersList.any { it._id == "ord-4001" })
        assertTrue(state.tallatroOrdersImagesList.toString(), state.tallatroOrdersImagesList.containsKey("pg-daily"))
    }
}
