// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.conversation.ui.components.composer

import io.intercom.android.sdk.IntercomUi

object BottomBarButtonComponentKt {
    @JvmStatic
    fun h(vararg args: Any?): Any = IntercomUi.record("BottomBarButtonComponent")
}

object CameraInputButtonKt {
    /** The camera permission's answer: granted launches the camera through [launcher] with [action]; refused shows the library. */
    @JvmStatic
    fun b(type: CameraInputType, context: android.content.Context, action: String,
          launcher: androidx.activity.result.ActivityResultLauncher<Any?>, showLibraryState: androidx.compose.runtime.MutableState<Boolean>,
          openLibraryState: androidx.compose.runtime.MutableState<Boolean>, granted: Boolean): Any {
        if (granted) launcher.launch(action) else showLibraryState.value = true
        return Unit
    }
}

open class CameraInputType

object GifGridKt {
    @JvmStatic
    fun g(vararg args: Any?): Any = IntercomUi.record("GifGrid")
}

object MessageComposerKt {
    @JvmStatic
    fun l(vararg args: Any?): Any = IntercomUi.record("MessageComposer")

    /** The composer's text change: the new [value] goes into the text state. */
    @JvmStatic
    fun m(onSend: () -> Unit, speechState: SpeechRecognizerState, onAction: (Any?, Any?) -> Unit,
          textState: androidx.compose.runtime.MutableState<Any?>, otherState: androidx.compose.runtime.MutableState<Any?>,
          value: androidx.compose.ui.text.input.TextFieldValue): Any {
        textState.value = value
        return Unit
    }

    /** The speech recognizer's new [state] goes into [speechState]. */
    @JvmStatic
    fun o(onSend: (Any?) -> Any?, keyboard: androidx.compose.ui.platform.L0_2, onAction: (Any?) -> Any?,
          textState: androidx.compose.runtime.MutableState<Any?>, otherState: androidx.compose.runtime.MutableState<Any?>,
          speechState: androidx.compose.runtime.MutableState<Any?>, state: SpeechRecognizerState.SpeechState): Any {
        speechState.value = state
        return Unit
    }
}

object PrivacyPolicyKt {
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("PrivacyPolicy")
}

open class SpeechRecognizerState {
    open class SpeechState
}
