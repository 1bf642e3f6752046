// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.home.ui.header

import io.intercom.android.sdk.IntercomUi

object HomeHeaderBackdropKt {
    /** The backdrop image's success handler: the image loaded, so it runs onImageLoaded. */
    @JvmStatic
    fun a(onImageLoaded: () -> Any?, success: coil.compose.g_2): Any? { onImageLoaded(); return Unit }
}

object HomeHeaderKt {
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("HomeHeader")
}
