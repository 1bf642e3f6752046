// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.helpcenter.articles

import io.intercom.android.sdk.IntercomUi

open class ArticleViewState {
    open class TeamPresenceState
}

object ReactionsComponentKt {
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("ReactionsComponent")
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("ReactionsComponent")
    @JvmStatic
    fun f(vararg args: Any?): Any = IntercomUi.record("ReactionsComponent")
}
