// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.helpcenter.ui

import io.intercom.android.sdk.IntercomUi

object HelpCenterCollectionsScreenKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("HelpCenterCollectionsScreen")
}

open class HelpCenterLoadingScreen {
    companion object {
        @JvmStatic
        fun e(vararg args: Any?): Any = IntercomUi.record("HelpCenterLoadingScreen")
    }
}

object HelpCenterScreenKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("HelpCenterScreen")
}
