// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.tickets.list.ui

import io.intercom.android.sdk.IntercomUi

open class TicketRowData

object TicketRowKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("TicketRow")
}

object TicketsScreenKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("TicketsScreen")
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("TicketsScreen")
}

open class TicketsScreenViewModel
