// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.conversation.ui.components.composer

import io.intercom.android.sdk.IntercomUi

object BottomBarButtonComponentKt {
    @JvmStatic
    fun h(vararg args: Any?): Any = IntercomUi.record("BottomBarButtonComponent")
}

object CameraInputButtonKt

open class CameraInputType

object GifGridKt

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
}

object PrivacyPolicyKt {
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("PrivacyPolicy")
}

open class SpeechRecognizerState {
    open class SpeechState
}
