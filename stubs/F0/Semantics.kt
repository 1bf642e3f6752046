// Stands in for Compose UI semantics under their minified names (F0 = androidx.compose.ui.semantics): the receiver and
// configuration, accessibility actions and the property keys compiled callers set.
package F0

import androidx.compose.ui.semantics.SemanticsConfiguration
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

typealias z_2 = SemanticsPropertyReceiver
typealias k = SemanticsConfiguration

/** AccessibilityAction(label, action). */
class a_2(@JvmField val a: String?, @JvmField val b: Function<*>?) {
    override fun equals(other: Any?) = other is a_2 && other.a == a && other.b == b
    override fun hashCode() = (a?.hashCode() ?: 0) * 31 + (b?.hashCode() ?: 0)
}

/** SemanticsActions: the keys of the actions compiled callers set. */
object j_2 {
    @JvmField val c = SemanticsPropertyKey<a_2>("OnClick")
    @JvmField val w = SemanticsPropertyKey<Any?>("CustomActions")
    @JvmField val x = SemanticsPropertyKey<a_2>("PageLeft")
    @JvmField val y = SemanticsPropertyKey<a_2>("PageUp")
    @JvmField val z = SemanticsPropertyKey<a_2>("PageRight")
    @JvmField val A = SemanticsPropertyKey<a_2>("PageDown")
}

/** SemanticsProperties: the keys of the properties compiled callers set. */
object u_2 {
    @JvmField val b = SemanticsProperties.StateDescription
    @JvmField val E = SemanticsPropertyKey<Any?>("EditableText")
    @JvmField val K = SemanticsProperties.TestTag
}

/** The semantics setters (SemanticsPropertiesKt). */
object w_2 {
    /** onClick(action). */
    @JvmStatic fun c(receiver: SemanticsPropertyReceiver, action: Function<*>?) = receiver.set(j_2.c, a_2(null, action))

    /** contentDescription = text. */
    @JvmStatic fun e(text: String, receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = text
    }

    /** testTag = tag. */
    @JvmStatic fun j(tag: Any?, receiver: SemanticsPropertyReceiver) {
        receiver.testTag = tag.toString()
    }
}
