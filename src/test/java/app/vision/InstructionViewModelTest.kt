package app.vision

import android.app.Application
import android.content.Context
import android.media.AudioManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The vision test instructions: the test audio must be heard, and permission states start denied. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InstructionViewModelTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager

    @Test
    fun setVolumeRaisesMusicToItsMaximum() {
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
        val vm = InstructionViewModel(app)
        vm.setVolume()
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun permissionsStartDeniedAndALoggedEventIsCleared() {
        val vm = InstructionViewModel(app)
        assertFalse(vm.states.cameraPermissionGranted.value)
        assertFalse(vm.states.permissionsGranted.value)
        vm.states.analyticsEvent.value = "permission_granted"
        vm.clearAnalyticsEvent()
        assertNull(vm.states.analyticsEvent.value)
    }
}
