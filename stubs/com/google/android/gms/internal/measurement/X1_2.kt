// Stand-in for a minified Play services measurement class: a finished block of written bytes.
package com.google.android.gms.internal.measurement

class X1_2(@JvmField val a: ByteArray)
