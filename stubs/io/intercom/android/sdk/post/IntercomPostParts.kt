// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.post

import io.intercom.android.sdk.IntercomUi

object PostActivityV2Kt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("PostActivityV2")
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("PostActivityV2")
}
