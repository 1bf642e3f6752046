// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.helpcenter.ui.components

import io.intercom.android.sdk.IntercomUi

object ArticleCountComponentKt {
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("ArticleCountComponent")
}

object ArticleResultRowComponentKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("ArticleResultRowComponent")

    /** The row's click: hands the row to [onClick]. */
    @JvmStatic
    fun a(onClick: (Any?) -> Any?, row: io.intercom.android.sdk.helpcenter.search.ArticleSearchResultRow.ArticleResultRow): Any {
        onClick(row)
        return Unit
    }
}

object ArticleRowComponentKt {
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("ArticleRowComponent")

    /** The row's click: hands the row to [onClick]. */
    @JvmStatic
    fun c(onClick: (Any?) -> Any?, row: io.intercom.android.sdk.m5.helpcenter.states.CollectionDetailsRow.ArticleRow): Any {
        onClick(row)
        return Unit
    }
}

object CollectionRowComponentKt {
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("CollectionRowComponent")

    /** The row's click: hands the row to [onClick]. */
    @JvmStatic
    fun a(onClick: (Any?) -> Any?, row: io.intercom.android.sdk.m5.helpcenter.states.CollectionRowData): Any {
        onClick(row)
        return Unit
    }
}

object HelpCenterTopBarKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("HelpCenterTopBar")
}

open class TeamPresenceButtonStyle

open class TeamPresenceComponent {
    companion object {
        @JvmStatic
        fun e(vararg args: Any?): Any = IntercomUi.record("TeamPresenceComponent")
    }
}

object TeamPresenceComponentKt {
    @JvmStatic
    fun g(vararg args: Any?): Any = IntercomUi.record("TeamPresenceComponent")
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("TeamPresenceComponent")
}
