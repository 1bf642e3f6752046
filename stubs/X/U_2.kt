// Stands in for Compose's empty-slot marker type (minified): what a slot holds before anything was remembered.
package X

class U_2 : runtime.EmptyMarker, runtime.EmptyValue, composeruntime.EmptyMarker, composition.EmptyMarker {
    override fun toString(): String = "Empty"
}
