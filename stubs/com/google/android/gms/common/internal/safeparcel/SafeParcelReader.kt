// Stand-in for Play services' SafeParcelReader: the error a malformed parcel raises.
package com.google.android.gms.common.internal.safeparcel

import android.os.Parcel

object SafeParcelReader {
    class ParseException(message: String, parcel: Parcel) :
        RuntimeException("$message Parcel: pos=${parcel.dataPosition()} size=${parcel.dataSize()}")
}
