// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.tickets

import io.intercom.android.sdk.IntercomUi

object FIleAttachmentListKt {
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("FIleAttachmentList")
}

object TicketDetailContentKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("TicketDetailContent")
}

open class TicketDetailState {
    open class TicketDetailContentState
}

object TicketProgressIndicatorKt {
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("TicketProgressIndicator")
}
