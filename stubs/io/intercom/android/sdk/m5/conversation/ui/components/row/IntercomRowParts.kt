// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.conversation.ui.components.row

import io.intercom.android.sdk.IntercomUi

object BigTicketCardKt {
    @JvmStatic
    fun e(vararg args: Any?): Any = IntercomUi.record("BigTicketCard")
}

object EventRowKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("EventRow")
}

object FinStreamingRowKt {
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("FinStreamingRow")
}

object QuickRepliesKt {
    @JvmStatic
    fun f(vararg args: Any?): Any = IntercomUi.record("QuickReplies")
}
