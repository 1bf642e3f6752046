// Stands in for androidx.lifecycle's LifecycleOwner under its minified name; LifecycleOwner extends it.
package androidx.lifecycle

interface L_2 {
    val lifecycle: Lifecycle
}
