// Stand-in for Compose UI semantics (androidx.compose.ui.semantics): roles, test tags and semantics blocks.
package androidx.compose.ui.semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.PropertyModifier

class Role private constructor(val name: String) {
    override fun toString() = name
    companion object {
        val Button = Role("Button")
        val Checkbox = Role("Checkbox")
        val Switch = Role("Switch")
        val RadioButton = Role("RadioButton")
        val Tab = Role("Tab")
        val Image = Role("Image")
        val DropdownList = Role("DropdownList")
    }
}

class SemanticsPropertyKey<T>(val name: String, val mergePolicy: (T?, T) -> T? = { parentValue, childValue -> parentValue ?: childValue }) {
    /** setValue(receiver, value) (compiled callers' name). */
    @Suppress("UNCHECKED_CAST")
    fun a(receiver: SemanticsPropertyReceiver, value: Any?) = receiver.set(this, value as T)

    /** As in Compose, a semantics property can be set through a delegate but not read back from it. */
    operator fun getValue(thisRef: SemanticsPropertyReceiver, property: kotlin.reflect.KProperty<*>): T =
        throw UnsupportedOperationException("You cannot retrieve a semantics property directly")

    operator fun setValue(thisRef: SemanticsPropertyReceiver, property: kotlin.reflect.KProperty<*>, value: T) {
        thisRef[this] = value
    }
}

/** The properties a semantics block sets. */
interface SemanticsPropertyReceiver {
    operator fun <T> set(key: SemanticsPropertyKey<T>, value: T)
}

class SemanticsConfiguration : SemanticsPropertyReceiver {
    val props = LinkedHashMap<String, Any?>()
    override fun <T> set(key: SemanticsPropertyKey<T>, value: T) { props[key.name] = value }
    /** set (compiled callers' name). */
    fun j(key: SemanticsPropertyKey<*>, value: Any?) { props[key.name] = value }
}

object SemanticsProperties {
    /**
     * Uses the default merge policy here, so a parent's value wins over its children's; Compose
     * appends the children's descriptions to the parent's list.
     */
    val ContentDescription = SemanticsPropertyKey<List<String>>("ContentDescription")
    val TestTag = SemanticsPropertyKey<String>("TestTag")
    val Role = SemanticsPropertyKey<androidx.compose.ui.semantics.Role>("Role")
    val Heading = SemanticsPropertyKey<Unit>("Heading")
    val StateDescription = SemanticsPropertyKey<String>("StateDescription")
    val TestTagsAsResourceId = SemanticsPropertyKey<Boolean>("TestTagsAsResourceId")
}

var SemanticsPropertyReceiver.contentDescription: String
    get() = throw UnsupportedOperationException("contentDescription is write-only")
    set(value) { set(SemanticsProperties.ContentDescription, listOf(value)) }
var SemanticsPropertyReceiver.testTag: String
    get() = throw UnsupportedOperationException("testTag is write-only")
    set(value) { set(SemanticsProperties.TestTag, value) }
var SemanticsPropertyReceiver.role: Role
    get() = throw UnsupportedOperationException("role is write-only")
    set(value) { set(SemanticsProperties.Role, value) }
var SemanticsPropertyReceiver.stateDescription: String
    get() = throw UnsupportedOperationException("stateDescription is write-only")
    set(value) { set(SemanticsProperties.StateDescription, value) }
var SemanticsPropertyReceiver.testTagsAsResourceId: Boolean
    get() = throw UnsupportedOperationException("testTagsAsResourceId is write-only")
    set(value) { set(SemanticsProperties.TestTagsAsResourceId, value) }
fun SemanticsPropertyReceiver.heading() = set(SemanticsProperties.Heading, Unit)

/**
 * mergeDescendants is ignored here; in Compose, true merges the descendants' semantics into this
 * node.
 */
fun Modifier.semantics(mergeDescendants: Boolean = false, properties: SemanticsPropertyReceiver.() -> Unit): Modifier =
    then(PropertyModifier("semantics", SemanticsConfiguration().apply(properties).props))
/**
 * Unlike Compose, the descendants' semantics are not cleared here; the properties are only
 * recorded, as by semantics.
 */
fun Modifier.clearAndSetSemantics(properties: SemanticsPropertyReceiver.() -> Unit): Modifier = semantics(false, properties)
