// Stand-in for a minified class that R8 merged into the measurement package: the primary-button
// binding of the payment sheet, holding c (its configuration) and d (its click action).
package com.google.android.gms.internal.measurement

class F1_2(@JvmField val c: Any?, @JvmField val d: Any?)
