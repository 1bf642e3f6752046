// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.helpcenter.search

import io.intercom.android.sdk.IntercomUi

open class ArticleSearchResultRow {
    open class ArticleResultRow
}

open class ArticleSearchState

object HelpCenterSearchTopBarKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("HelpCenterSearchTopBar")
}

open class IntercomArticleSearchActivity {
    companion object {
        @JvmStatic
        fun f(vararg args: Any?): Any = IntercomUi.record("IntercomArticleSearchActivity")
    }
}

object IntercomArticleSearchScreenKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("IntercomArticleSearchScreen")
}
