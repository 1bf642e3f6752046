// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk.survey.block

import io.intercom.android.sdk.IntercomUi

object AttachmentBlockKt {
    @JvmStatic
    fun b(vararg args: Any?): Any = IntercomUi.record("AttachmentBlock")
}

open class BlockRenderData

object BlockViewKt {
    @JvmStatic
    fun d(vararg args: Any?): Any = IntercomUi.record("BlockView")
}

object CodeBlockKt {
    @JvmStatic
    fun c(vararg args: Any?): Any = IntercomUi.record("CodeBlock")
}

object ImageBlockKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("ImageBlock")
}

open class ImageRenderType

object PdfAttachmentBlockKt

open class SuffixText

object TextBlockKt {
    @JvmStatic
    fun j(vararg args: Any?): Any = IntercomUi.record("TextBlock")
    @JvmStatic
    fun k(vararg args: Any?): Any = IntercomUi.record("TextBlock")
}

object VideoFileBlockKt {
    @JvmStatic
    fun a(vararg args: Any?): Any = IntercomUi.record("VideoFileBlock")
}
