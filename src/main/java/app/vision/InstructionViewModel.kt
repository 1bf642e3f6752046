package app.vision

import android.app.Application
import android.content.Context
import android.media.AudioManager
import android.util.Log
import app.auth2.classNameOf
import app.tallatro.state.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel for the Instruction screen.
 */
class InstructionViewModel(application: Application) :
    BaseViewModel<InstructionStates>(
        application,
        InstructionStates(
            MutableStateFlow(false),
            MutableStateFlow(false),
            MutableStateFlow(false),
            Gd.StateFlowImpl(false)
        )
    ) {

    /** The event has been logged. */
    fun clearAnalyticsEvent() {
        states.analyticsEvent.value = null
    }

    /** Music goes to its maximum so the test audio can be heard; flags 0 show no volume UI, and a failure is only logged. */
    fun setVolume() {
        val context = getApplication<Application>()
        try {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0)
        } catch (e: Exception) {
            Log.e(classNameOf(this), "Unable to raiseVolume()", e)
        }
    }
}
