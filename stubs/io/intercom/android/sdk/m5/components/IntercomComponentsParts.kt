// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.components

import io.intercom.android.sdk.IntercomUi

/**
 * Each function in this file ignores its arguments and only records a leaf named after its
 * composable in the UI tree, then returns Unit. The Intercom SDK's versions instead draw that part
 * of the messenger from the state and callbacks they are given.
 */
object AvatarGroupKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("AvatarGroup")
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("AvatarGroup")
}

object AvatarTriangleGroupKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("AvatarTriangleGroup")
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("AvatarTriangleGroup")
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("AvatarTriangleGroup")
}

object BotAndHumansFacePileKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("BotAndHumansFacePile")
    @JvmStatic
    fun e(vararg args: Any?): Any = IntercomUi.record("BotAndHumansFacePile")
}

object ConversationEndedCardKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("ConversationEndedCard")
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("ConversationEndedCard")
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("ConversationEndedCard")
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("ConversationEndedCard")
    @JvmStatic
    fun e(vararg args: Any?): Any = IntercomUi.record("ConversationEndedCard")
}

object ConversationHistoryCardKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("ConversationHistoryCard")
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("ConversationHistoryCard")
}

object ConversationItemKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("ConversationItem")
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("ConversationItem")
    @JvmStatic
    fun e(vararg args: Any?): Any = IntercomUi.record("ConversationItem")
    @JvmStatic
    fun f(vararg args: Any?): Any = IntercomUi.record("ConversationItem")
    @JvmStatic
    fun h(vararg args: Any?): Any = IntercomUi.record("ConversationItem")
}

object EmptyStateKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("EmptyState")
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("EmptyState")
}

open class ErrorState

object FooterNoticeKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("FooterNotice")
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("FooterNotice")
}

object HomeCardScaffoldKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("HomeCardScaffold")
}

object HomeItemKt {
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("HomeItem")
}

open class IntercomPrimaryButton {
    companion object {
        @JvmStatic
        fun f(vararg args: Any?): Any = IntercomUi.record("IntercomPrimaryButton")
    }
}

object IntercomPrimaryButtonKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("IntercomPrimaryButton")
}

object LoadingScreenKt {
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("LoadingScreen")
}

object TicketHeaderKt {
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("TicketHeader")
}
