// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.ui.component

import io.intercom.android.sdk.IntercomUi

object IntercomCardKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("IntercomCard")
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("IntercomCard")
}

open class IntercomCardStyle {
    open class Style
}

open class MediaPickerButtonCTAStyle

object MediaPickerButtonKt
