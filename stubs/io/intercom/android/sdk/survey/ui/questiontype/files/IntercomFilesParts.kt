// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.survey.ui.questiontype.files

import io.intercom.android.sdk.IntercomUi

object AddFileButtonKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("AddFileButton")
}

object FileActionSheetKt {
    /** A file's action in the sheet: it runs the handed action for [file]. */
    @JvmStatic
    fun a(onAction: () -> Any?, file: io.intercom.android.sdk.ui.preview.data.IntercomPreviewFile): Any? { onAction(); return Unit }
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("FileActionSheet")
    @JvmStatic
    fun f(vararg args: Any?): Any = IntercomUi.record("FileActionSheet")
}

object FileAttachmentListKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("FileAttachmentList")
}

object FileUploadErrorComponentKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("FileUploadErrorComponent")
}

object FileUploadProgressComponentKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("FileUploadProgressComponent")
}
