// Stands in for Compose runtime's change list: the operations a composition hands to its applier.
package androidx.compose.runtime.changelist

class ChangeList {
    val operations = ArrayList<Any?>()
}
