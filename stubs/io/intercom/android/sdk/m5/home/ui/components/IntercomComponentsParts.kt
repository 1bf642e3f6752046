// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.home.ui.components

import io.intercom.android.sdk.IntercomUi

object ExternalLinkCardKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("ExternalLinkCard")
}

object LegacyMessengerAppCardKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("LegacyMessengerAppCard")
}

object NewConversationCardKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("NewConversationCard")
}

object SpacesCardKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("SpacesCard")
}

object TicketLinksCardKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("TicketLinksCard")
}
