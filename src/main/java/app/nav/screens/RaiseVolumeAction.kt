/*
 * Sets the device's music stream to its maximum volume. If the audio service call fails, it logs
 * the error instead of throwing.
 */
package app.nav.screens

import android.content.Context
import android.media.AudioManager
import android.util.Log
import com.velrevex.tallatro.feature.vision_test.ui.activity.VisionTestInstructionsActivity

class RaiseVolumeAction(private val activity: VisionTestInstructionsActivity) {
    fun run() {
        val context = activity
        try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as android.media.AudioManager
            // Flags of 0 mean the change shows no volume UI and plays no sound.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        } catch (e: Exception) {
            Log.e(app.util.classNameOf(context), "Unable to raiseVolume()", e)
        }
    }
}
