/*
 * Opens the vision test activity through a Walk with camera and microphone granted. It sets the
 * music volume low and the notification volume to 5, and switches the beep on in the view model's
 * config. It then starts InitMediaCoroutine on the activity's lifecycle scope and idles the main
 * looper so the coroutine runs. The music stream must end at its maximum, while the notification
 * stream stays at 5.
 */
package app.nav.screens

import android.media.AudioManager
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import com.velrevex.tallatro.feature.vision_test.model.SpeechRecognizerConfig
import com.velrevex.tallatro.feature.vision_test.model.VisionTestConfig
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.Walk

/** The vision test's audio takes music to its maximum, and leaves the notification volume as it is while the beep is on. */
@RunWith(RobolectricTestRunner::class)
class InitMediaBeepRuleTest {
    @Test
    fun withTheBeepOnTheNotificationVolumeIsKept() {
        val walk = Walk()
        walk.open("com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestActivity")
        walk.step("grant:CAMERA,RECORD_AUDIO")
        val activity = walk.activity() as VisionTestActivity

        val audio = activity.getSystemService(AudioManager::class.java)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0)
        activity.viewModel.config.value = VisionTestConfig(speechRecognizerConfig = SpeechRecognizerConfig(enableBeep = true))
        // Started as the test's permission callback starts it.
        scope.CoroutineBuilders.launch(activity.lifecycleScope, null, null, InitMediaCoroutine(activity, null), 3)
        // Idling the main looper runs the tasks queued on it before the volumes are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION))
    }
}
