// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.inbox.ui

import io.intercom.android.sdk.IntercomUi

object InboxEmptyScreenKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("InboxEmptyScreen")
}

object InboxScreenKt {
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("InboxScreen")
}
