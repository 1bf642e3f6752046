// Stands in for androidx.lifecycle.ViewModel under its minified name; ViewModel extends it.
package androidx.lifecycle

abstract class x0_2
