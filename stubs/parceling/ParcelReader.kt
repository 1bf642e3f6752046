// Stand-in for Play services' SafeParcelReader (minified as parceling.ParcelReader): reads length-framed, id-tagged parcel fields.
package parceling

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException

object ParcelReader {
    // Upper 16 bits of a header give the payload size; 0xFFFF means the size follows as an int.
    @JvmStatic
    fun readSize(p: Parcel, header: Int): Int =
        if (header and -0x10000 != -0x10000) header ushr 16 else p.readInt()

    @JvmStatic
    fun skipField(p: Parcel, header: Int) {
        val size = readSize(p, header)
        p.setDataPosition(p.dataPosition() + size)
    }

    @JvmStatic
    fun readObjectHeader(p: Parcel): Int {
        val header = p.readInt()
        val size = readSize(p, header)
        val start = p.dataPosition()
        if (header and 0xFFFF != 0x4F45) {
            throw ParseException("Expected object header. Got 0x${Integer.toHexString(header)}", p)
        }
        val end = start + size
        if (end < start || end > p.dataSize()) throw ParseException("Size read is invalid start=$start end=$end", p)
        return end
    }

    @JvmStatic
    fun enforceFullyRead(p: Parcel, end: Int) {
        if (p.dataPosition() != end) throw ParseException("Overread allowed size end=$end", p)
    }

    private fun expectSize(p: Parcel, header: Int, expected: Int) {
        val size = readSize(p, header)
        if (size != expected) {
            throw ParseException("Expected size $expected got $size (0x${Integer.toHexString(size)})", p)
        }
    }

    @JvmStatic
    fun readInt(p: Parcel, header: Int): Int { expectSize(p, header, 4); return p.readInt() }

    @JvmStatic
    fun readFloat(p: Parcel, header: Int): Float { expectSize(p, header, 4); return p.readFloat() }

    @JvmStatic
    fun readBoolean(p: Parcel, header: Int): Boolean { expectSize(p, header, 4); return p.readInt() != 0 }

    // Reads a framed payload with [read], then moves past the field's full size; an empty field is null.
    private inline fun <T> framed(p: Parcel, header: Int, read: () -> T): T? {
        val size = readSize(p, header)
        val start = p.dataPosition()
        if (size == 0) return null
        val value = read()
        p.setDataPosition(start + size)
        return value
    }

    @JvmStatic
    fun readString(p: Parcel, header: Int): String? = framed(p, header) { p.readString() }

    @JvmStatic
    fun readByteArray(p: Parcel, header: Int): ByteArray? = framed(p, header) { p.createByteArray() }

    @JvmStatic
    fun readBundle(p: Parcel, header: Int): Bundle? = framed(p, header) { p.readBundle() }

    @JvmStatic
    fun readStringArray(p: Parcel, header: Int): Array<String>? = framed(p, header) { p.createStringArray() }

    @JvmStatic
    fun readStringArrayList(p: Parcel, header: Int): ArrayList<String>? = framed(p, header) { p.createStringArrayList() }

    @JvmStatic
    fun readIntegerList(p: Parcel, header: Int): ArrayList<Int>? = framed(p, header) {
        val list = ArrayList<Int>()
        repeat(p.readInt()) { list.add(p.readInt()) }
        list
    }

    @JvmStatic
    fun <T : Parcelable> readParcelable(p: Parcel, header: Int, creator: Parcelable.Creator<T>): T? =
        framed(p, header) { creator.createFromParcel(p) }

    @JvmStatic
    fun <T> readTypedArray(p: Parcel, header: Int, creator: Parcelable.Creator<T>): Array<T>? =
        framed(p, header) { p.createTypedArray(creator) }

    @JvmStatic
    fun <T> readTypedArrayList(p: Parcel, header: Int, creator: Parcelable.Creator<T>): ArrayList<T>? =
        framed(p, header) { p.createTypedArrayList(creator) }
}
