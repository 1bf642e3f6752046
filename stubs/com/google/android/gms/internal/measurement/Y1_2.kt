// Stand-in for a minified Play services measurement class: a writer into a fixed-size byte array;
// d is the space it was given and e the space still left unwritten.
package com.google.android.gms.internal.measurement

class Y1_2(@JvmField val a: ByteArray) {
    @JvmField
    var d: Int = a.size

    @JvmField
    var e: Int = a.size
}
