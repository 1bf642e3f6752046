/*
 * Builds InstructionViewModel on a plain Application and reads its states flows directly. The
 * analytics event is set by hand, and clearAnalyticsEvent must then reset it to null.
 */
package app.vision

import android.app.Application
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The vision test instructions: permission states start denied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstructionViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    @Test
    fun permissionsStartDeniedAndALoggedEventIsCleared() {
        val vm = InstructionViewModel(app)
        assertFalse(vm.states.cameraPermissionGranted.value)
        assertFalse(vm.states.permissionsGranted.value)
        // Set directly, because the test only checks that clearing removes whatever was logged.
        vm.states.analyticsEvent.value = "permission_granted"
        vm.clearAnalyticsEvent()
        assertNull(vm.states.analyticsEvent.value)
    }
}
