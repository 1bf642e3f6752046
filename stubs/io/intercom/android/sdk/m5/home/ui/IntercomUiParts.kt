// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.home.ui

import io.intercom.android.sdk.IntercomUi

object HomeContentScreenKt {
    @JvmStatic
    fun h(vararg args: Any?): Any = IntercomUi.record("HomeContentScreen")

    /** A space list entry's click: runs the handler of the entry's kind (header, banner, footer); other kinds run none. */
    @JvmStatic
    fun g(onHeader: () -> Unit, onBanner: () -> Unit, onFooter: () -> Unit, item: io.intercom.android.sdk.m5.home.data.SpaceItemType): Any =
        when (item) {
            io.intercom.android.sdk.m5.home.data.SpaceItemType.Header -> onHeader()
            io.intercom.android.sdk.m5.home.data.SpaceItemType.Banner -> onBanner()
            io.intercom.android.sdk.m5.home.data.SpaceItemType.Footer -> onFooter()
            else -> Unit
        }
}

object HomeScreenKt {
    /** The home screen's window effect; this stand-in leaves the window as it is. */
    @JvmStatic
    fun d(window: android.view.Window, state: X.c0_2): Any = Unit
}
