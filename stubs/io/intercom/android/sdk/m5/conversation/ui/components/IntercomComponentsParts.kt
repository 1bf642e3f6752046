// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.m5.conversation.ui.components

import io.intercom.android.sdk.IntercomUi

object AnswerInfoDialogKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("AnswerInfoDialog")
    @JvmStatic
    fun f(vararg args: Any?): Any = IntercomUi.record("AnswerInfoDialog")
}

object HeaderMenuItemRowKt {
    @JvmStatic
    fun e(vararg args: Any?): Any = IntercomUi.record("HeaderMenuItemRow")
}

object InlineSourcesSheetContentKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("InlineSourcesSheetContent")
}

object TeammateSheetContentKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("TeammateSheetContent")
}

object UploadSizeLimitDialogKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("UploadSizeLimitDialog")
}

/** A header menu item's click: the item's own callback, then the menu's. */
fun b(onItemClick: (io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem) -> Unit,
      item: io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem,
      onMenuClick: (io.intercom.android.sdk.m5.conversation.states.HeaderMenuItem) -> Unit) {
    onItemClick(item)
    onMenuClick(item)
}
