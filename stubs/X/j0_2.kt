// Stands in for R8-outlined sequences under X.j0_2: string builders, a remembered interaction source, content then a close.
package X

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.ComposerImpl

object j0_2 {
    /** prefix + value + suffix. */
    @JvmStatic fun k(value: Int, prefix: String, suffix: String): String = prefix + value + suffix

    /** builder.append(value).append(end).toString(). */
    @JvmStatic fun r(builder: StringBuilder, value: Boolean, end: Char): String = builder.append(value).append(end).toString()

    /** A new MutableInteractionSource, remembered in the slot just read. */
    @JvmStatic fun g(composer: androidx.compose.runtime.Composer): MutableInteractionSourceImpl {
        val source = MutableInteractionSourceImpl()
        composer.updateRememberedValue(source)
        return source
    }

    /** Runs [content] with [flags], then closes the group (or node) around it. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun y(flags: Int, content: Any?, composer: ComposerImpl, isNode: Boolean) {
        (content as Function2<Any?, Any?, Any?>).invoke(composer, flags)
        composer.r(isNode)
    }

    /** Restores the draw context's canvas and size after a clipped draw; this stand-in draws nothing, so nothing is held. */
    @JvmStatic fun B(drawContext: Any?, previousSize: Long) {}
}
