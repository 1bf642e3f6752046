// Stand-in for a minified Play services measurement class: a writer into a fixed-size byte array;
// d is the array's length and e the position written up to.
package com.google.android.gms.internal.measurement

class Y1_2(@JvmField val a: ByteArray) {
    @JvmField
    var d: Int = a.size

    @JvmField
    var e: Int = 0
}
