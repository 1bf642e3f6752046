// Stands in for the payment sheet's PrimaryButton.UIState under its minified name Lb.v1_2: the label (a), the click
// (b), whether it is enabled (c) and whether the lock icon shows (d).
package Lb

class v1_2(@JvmField val a: Any?, @JvmField val b: () -> Unit, @JvmField val c: Boolean, @JvmField val d: Boolean)
