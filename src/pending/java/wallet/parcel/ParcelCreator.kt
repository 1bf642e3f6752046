/*
 * Rebuilds wallet, map-place, instant-debit and link-account objects from an Android Parcel,
 * choosing the target class by the integer kind fixed at construction. Kinds 0 to 10 read a tagged
 * format through ParcelUtils. An object header gives an end position, the low 16 bits of each
 * field header select a field, unknown fields are skipped, and the final position is checked once
 * the loop ends. Kinds 11 to 28 and the fallback read fields positionally, so their read order
 * must match the order the writer used. newArray uses the same kind numbering to return an array
 * of the matching class.
 */
package wallet.parcel

import app.json.nodes.ParcelUtils

import bankaccount.BankAccountInfo
import bankaccount.ParcelableKey
import bankaccount.ParcelableToken

import android.os.Parcel
import android.os.Parcelable

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.button.ButtonOptions
import com.google.android.gms.wallet.wobs.CommonWalletObject

import files.ParcelableFile

import images.ParcelableImage

import walletobjects.PlaceArea
import walletobjects.PlaceInfo
import walletobjects.PlaceLabel
import walletobjects.PlaceLink
import walletobjects.PlaceRating
import walletobjects.WalletAddressBundle
import walletobjects.WalletMoney
import walletobjects.MapMarker

import instantdebits.EmptyMarker
import instantdebits.ErrorResult
import instantdebits.EmptyResult
import instantdebits.FailureResult
import instantdebits.InstantDebitsAccount
import instantdebits.InstantDebitsPayload
import instantdebits.InstantDebitsResult
import instantdebits.InstantDebitsResultData
import instantdebits.InstantDebitsSuccess
import instantdebits.ParcelableConfig
import instantdebits.ParcelableDetails
import instantdebits.ParcelableEnvelope
import instantdebits.ParcelableRequest
import instantdebits.ParcelableSession
import instantdebits.ParcelableWrapper

import linkaccount.EmptyState2
import linkaccount.LinkAccountFailure
import linkaccount.LinkAccountState
import linkaccount.LinkAccountStatus
import linkaccount.ParcelableCompound
import linkaccount.ParcelableKind
import linkaccount.ParcelableOptions
import linkaccount.ParcelableSource
import linkaccount.ParcelableTarget

import states.ParcelableState

import accounts.LinkAccount

import checks.ParcelableArgs

/**
 * Each instance serves one class for its whole life, because kind never changes and both overrides
 * switch on it. A kind value must therefore stay tied to the same class in both when blocks, or
 * createFromParcel and newArray would disagree.
 */
class ParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {
    
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): Any {
        // Any kind outside 0..28, including a negative one, falls through to the
        // LinkAccountFailure branch in both methods instead of being rejected here.
        return when(kind) {
            0 -> {
                // The value returned by readObjectHeader serves as the data position where this
                // object ends. The loop keeps reading fields until the position reaches that
                // bound.
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: Int = 0
                var arg1: Int = 0
                var arg2: Int = 0
                var arg3: String? = null
                // Fields may arrive in any order. Each local keeps its default unless its tag
                // appears, and if a tag appears twice the later read overwrites the earlier one.
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    when (tag) {
                        '\u0001' -> arg0 = ParcelUtils.readInt(parcel, value)
                        '\u0002' -> arg1 = ParcelUtils.readInt(parcel, value)
                        '\u0003' -> arg2 = ParcelUtils.readInt(parcel, value)
                        '\u0004' -> arg3 = ParcelUtils.readString(parcel, value)
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                // The loop stops as soon as the position reaches or passes end. The end bound is
                // therefore handed to enforceFullyRead only after every field, including one that
                // might overrun the bound, has been consumed.
                ParcelUtils.enforceFullyRead(parcel, end)
                // ButtonOptions is built with 0, and its four fields are then assigned from tags 1
                // to 4. An int tag that never appears leaves its field at 0.
                val options = ButtonOptions(0)
                options.a = arg0
                options.b = arg1
                options.c = arg2
                // The string from tag 4 starts as null and stays null when that tag is missing. It
                // is the only field here passed through ParcelableArgs.checkNotNull before being
                // stored.
                ParcelableArgs.checkNotNull(arg3)
                options.d = arg3
                options
            }
            // Tags here run from 1 to 9, where '\b' is 8 and '\t' is 9. Every field is optional
            // and keeps null, 0 or false when absent.
            1 -> {
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: String? = null
                var arg1: Int = 0
                var arg2: Boolean = false
                var arg3: String? = null
                var arg4: String? = null
                var arg5: String? = null
                var arg6: String? = null
                var arg7: String? = null
                var arg8: String? = null
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    when (tag) {
                        '\u0001' -> arg0 = ParcelUtils.readString(parcel, value)
                        '\u0002' -> arg1 = ParcelUtils.readInt(parcel, value)
                        '\u0003' -> arg2 = ParcelUtils.readBoolean(parcel, value)
                        '\u0004' -> arg3 = ParcelUtils.readString(parcel, value)
                        '\u0005' -> arg4 = ParcelUtils.readString(parcel, value)
                        '\u0006' -> arg5 = ParcelUtils.readString(parcel, value)
                        '\u0007' -> arg6 = ParcelUtils.readString(parcel, value)
                        '\b' -> arg7 = ParcelUtils.readString(parcel, value)
                        '\t' -> arg8 = ParcelUtils.readString(parcel, value)
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                ParcelUtils.enforceFullyRead(parcel, end)
                // The nine values are copied onto a fresh WalletCardInfo in tag order, tag 1 to
                // name through tag 9 to extra.
                val info = WalletCardInfo()
                info.name = arg0
                info.type = arg1
                info.enabled = arg2
                info.title = arg3
                info.subtitle = arg4
                info.description = arg5
                info.details = arg6
                info.footer = arg7
                info.extra = arg8
                info
            }
            // Tags start at 2, so a field with tag 1 is skipped like any unknown one. '\n' is tag
            // 10 and '\r' is tag 13.
            2 -> {
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: String? = null
                var arg1: String? = null
                var arg2: String? = null
                var arg3: String? = null
                var arg4: String? = null
                var arg5: String? = null
                var arg6: String? = null
                var arg7: String? = null
                var arg8: Int = 0
                // The list locals start as empty lists rather than null, so a missing list tag
                // gives the constructor an empty list.
                var arg9: ArrayList<MapMarker> = arrayListOf()
                var arg10: PlaceInfo? = null
                var arg11: ArrayList<LatLng> = arrayListOf()
                var arg12: String? = null
                var arg13: String? = null
                var arg14: ArrayList<PlaceArea> = arrayListOf()
                var arg15: Boolean = false
                var arg16: ArrayList<PlaceLabel> = arrayListOf()
                var arg17: ArrayList<PlaceLink> = arrayListOf()
                var arg18: ArrayList<PlaceLabel> = arrayListOf()
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    // Tags 0x12 and 0x14 both read PlaceLabel lists but land in separate
                    // arguments. Exchanging them on the writing side would swap the two lists
                    // without any error.
                    when (tag) {
                        '\u0002' -> arg0 = ParcelUtils.readString(parcel, value)
                        '\u0003' -> arg1 = ParcelUtils.readString(parcel, value)
                        '\u0004' -> arg2 = ParcelUtils.readString(parcel, value)
                        '\u0005' -> arg3 = ParcelUtils.readString(parcel, value)
                        '\u0006' -> arg4 = ParcelUtils.readString(parcel, value)
                        '\u0007' -> arg5 = ParcelUtils.readString(parcel, value)
                        '\b' -> arg6 = ParcelUtils.readString(parcel, value)
                        '\t' -> arg7 = ParcelUtils.readString(parcel, value)
                        '\n' -> arg8 = ParcelUtils.readInt(parcel, value)
                        '\u000b' -> arg9 = ParcelUtils.createTypedArrayList(parcel, value, MapMarker.CREATOR)
                        '\u000c' -> arg10 = ParcelUtils.createParcelable(parcel, value, PlaceInfo.CREATOR) as PlaceInfo?
                        '\r' -> arg11 = ParcelUtils.createTypedArrayList(parcel, value, LatLng.CREATOR)
                        '\u000e' -> arg12 = ParcelUtils.readString(parcel, value)
                        '\u000f' -> arg13 = ParcelUtils.readString(parcel, value)
                        '\u0010' -> arg14 = ParcelUtils.createTypedArrayList(parcel, value, PlaceArea.CREATOR)
                        '\u0011' -> arg15 = ParcelUtils.readBoolean(parcel, value)
                        '\u0012' -> arg16 = ParcelUtils.createTypedArrayList(parcel, value, PlaceLabel.CREATOR)
                        '\u0013' -> arg17 = ParcelUtils.createTypedArrayList(parcel, value, PlaceLink.CREATOR)
                        '\u0014' -> arg18 = ParcelUtils.createTypedArrayList(parcel, value, PlaceLabel.CREATOR)
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                ParcelUtils.enforceFullyRead(parcel, end)
                // The arguments are positional, so their order must match the constructor's
                // parameter order. Argument n holds tag n + 2. For example, arg0 comes from tag 2,
                // arg8 from tag 10 ('\n') and arg18 from tag 20 (0x14).
                CommonWalletObject(arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, arg12, arg13, arg14, arg15, arg16, arg17, arg18)
            }
            3 -> {
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: String? = null
                var arg1: String? = null
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    when (tag) {
                        '\u0002' -> arg0 = ParcelUtils.readString(parcel, value)
                        '\u0003' -> arg1 = ParcelUtils.readString(parcel, value)
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                ParcelUtils.enforceFullyRead(parcel, end)
                // Tags 2 and 3 become label and value, and either may stay null.
                val bundle = WalletAddressBundle()
                bundle.label = arg0
                bundle.value = arg1
                bundle
            }
            4 -> {
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: String? = null
                var arg1: String? = null
                // A missing tag 4 gives the area an empty bundle list. Each element of a present
                // list comes from WalletAddressBundle.CREATOR.
                var arg2: ArrayList<WalletAddressBundle> = arrayListOf()
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    when (tag) {
                        '\u0002' -> arg0 = ParcelUtils.readString(parcel, value)
                        '\u0003' -> arg1 = ParcelUtils.readString(parcel, value)
                        '\u0004' -> arg2 = ParcelUtils.createTypedArrayList(parcel, value, WalletAddressBundle.CREATOR)
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                ParcelUtils.enforceFullyRead(parcel, end)
                // The three arguments follow tags 2, 3 and 4 in that order.
                PlaceArea(arg0, arg1, arg2)
            }
            5 -> {
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: Int = 0
                var arg1: String? = null
                var arg2: Double = 0.0
                var arg3: String? = null
                var arg4: Long = 0L
                // index is the only field here that defaults to -1 instead of 0. A parcel without
                // tag 7 yields index -1, while a missing tag 2 or 6 yields 0.
                var arg5: Int = -1
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    when (tag) {
                        '\u0002' -> arg0 = ParcelUtils.readInt(parcel, value)
                        '\u0003' -> arg1 = ParcelUtils.readString(parcel, value)
                        '\u0004' -> {
                            // The double is read directly from the parcel rather than through a
                            // ParcelUtils reader. checkFieldSize is first called with 8, the byte
                            // size of a double, and then readDouble consumes those 8 bytes.
                            ParcelUtils.checkFieldSize(parcel, value, 8)
                            arg2 = parcel.readDouble()
                        }
                        '\u0005' -> arg3 = ParcelUtils.readString(parcel, value)
                        '\u0006' -> arg4 = ParcelUtils.readLong(parcel, value)
                        '\u0007' -> arg5 = ParcelUtils.readInt(parcel, value)
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                ParcelUtils.enforceFullyRead(parcel, end)
                val money = WalletMoney()
                money.type = arg0
                money.text = arg1
                money.amount = arg2
                money.currency = arg3
                money.longValue = arg4
                money.index = arg5
                money
            }
            // The rating holds a label plus a nested WalletMoney and PlaceInfo, each built by its
            // own creator.
            6 -> {
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: String? = null
                var arg1: WalletMoney? = null
                var arg2: PlaceInfo? = null
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    // This branch has no tag 4, so a field with tag 4 is skipped. The nested
                    // objects stay null when their tags are missing.
                    when (tag) {
                        '\u0002' -> arg0 = ParcelUtils.readString(parcel, value)
                        '\u0003' -> arg1 = ParcelUtils.createParcelable(parcel, value, WalletMoney.CREATOR) as WalletMoney?
                        '\u0005' -> arg2 = ParcelUtils.createParcelable(parcel, value, PlaceInfo.CREATOR) as PlaceInfo?
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                ParcelUtils.enforceFullyRead(parcel, end)
                val rating = PlaceRating()
                rating.label = arg0
                rating.money = arg1
                rating.info = arg2
                rating
            }
            7 -> {
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: String? = null
                var arg1: String? = null
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    when (tag) {
                        '\u0002' -> arg0 = ParcelUtils.readString(parcel, value)
                        '\u0003' -> arg1 = ParcelUtils.readString(parcel, value)
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                ParcelUtils.enforceFullyRead(parcel, end)
                val link = PlaceLink()
                link.uri = arg0
                link.description = arg1
                link
            }
            // A PlaceInfo is two longs, start from tag 2 and end from tag 3, both 0 when absent.
            // Nothing here checks which one is larger.
            8 -> {
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: Long = 0L
                var arg1: Long = 0L
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    when (tag) {
                        '\u0002' -> arg0 = ParcelUtils.readLong(parcel, value)
                        '\u0003' -> arg1 = ParcelUtils.readLong(parcel, value)
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                ParcelUtils.enforceFullyRead(parcel, end)
                val info = PlaceInfo()
                info.start = arg0
                info.end = arg1
                info
            }
            // The two-string layout is the same as kinds 3 and 7, stored here as header and body.
            9 -> {
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: String? = null
                var arg1: String? = null
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    when (tag) {
                        '\u0002' -> arg0 = ParcelUtils.readString(parcel, value)
                        '\u0003' -> arg1 = ParcelUtils.readString(parcel, value)
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                ParcelUtils.enforceFullyRead(parcel, end)
                val label = PlaceLabel()
                label.header = arg0
                label.body = arg1
                label
            }
            // Tags 5 and 6 both hold a PlaceLabel. Their tag numbers alone decide which becomes
            // primaryLabel and which becomes secondaryLabel.
            10 -> {
                val end = ParcelUtils.readObjectHeader(parcel)
                var arg0: String? = null
                var arg1: String? = null
                var arg2: PlaceInfo? = null
                var arg3: PlaceLabel? = null
                var arg4: PlaceLabel? = null
                while (parcel.dataPosition() < end) {
                    val value = parcel.readInt()
                    val tag = value.toChar()
                    when (tag) {
                        '\u0002' -> arg0 = ParcelUtils.readString(parcel, value)
                        '\u0003' -> arg1 = ParcelUtils.readString(parcel, value)
                        '\u0004' -> arg2 = ParcelUtils.createParcelable(parcel, value, PlaceInfo.CREATOR) as PlaceInfo?
                        '\u0005' -> arg3 = ParcelUtils.createParcelable(parcel, value, PlaceLabel.CREATOR) as PlaceLabel?
                        '\u0006' -> arg4 = ParcelUtils.createParcelable(parcel, value, PlaceLabel.CREATOR) as PlaceLabel?
                        else -> ParcelUtils.skipField(parcel, value)
                    }
                }
                ParcelUtils.enforceFullyRead(parcel, end)
                val marker = MapMarker()
                marker.id = arg0
                marker.title = arg1
                marker.info = arg2
                marker.primaryLabel = arg3
                marker.secondaryLabel = arg4
                marker
            }
            // From here on there is no header and there are no tags. Kotlin evaluates named
            // arguments in the order written, so the order in this line is the order of the data.
            // A nullable enum is stored as an int flag, where 0 means null, followed by its name
            // for valueOf. A null name fails the !!, and an unknown name makes valueOf throw.
            // access uses the same flag idea with the test inverted: a nonzero flag is followed by
            // the int value.
            11 -> ParcelableRequest(id = parcel.readString(), name = parcel.readString(), icon = parcel.readParcelable<ParcelableImage>(ParcelableRequest::class.java.classLoader), state = if (parcel.readInt() == 0) null else ParcelableState.valueOf(parcel.readString()!!), link = parcel.readString(), resumeIntent = parcel.readString(), resultAction = parcel.readString(), resultIntent = parcel.readString(), access = if (parcel.readInt() != 0) parcel.readInt() else null, cancelIntent = parcel.readString())
            // The read order is id, name, icon, then message before the state flag. This differs
            // from kind 11, where state comes straight after icon.
            12 -> ParcelableDetails(id = parcel.readString(), name = parcel.readString(), icon = parcel.readParcelable<ParcelableImage>(ParcelableDetails::class.java.classLoader), message = parcel.readString(), state = if (parcel.readInt() == 0) null else ParcelableState.valueOf(parcel.readString()!!), parentId = parcel.readString(), parentName = parcel.readString(), parentLink = parcel.readString())
            // enabled is a plain int where any nonzero value means true. Kinds 13 and 14 share
            // exactly the same read sequence and differ only in the class they build.
            13 -> ParcelableSession(id = parcel.readString(), name = parcel.readString(), link = parcel.readString(), icon = parcel.readParcelable<ParcelableImage>(ParcelableSession::class.java.classLoader), enabled = parcel.readInt() != 0, state = if (parcel.readInt() == 0) null else ParcelableState.valueOf(parcel.readString()!!), message = parcel.readString())
            14 -> ParcelableConfig(id = parcel.readString(), name = parcel.readString(), link = parcel.readString(), icon = parcel.readParcelable<ParcelableImage>(ParcelableConfig::class.java.classLoader), enabled = parcel.readInt() != 0, state = if (parcel.readInt() == 0) null else ParcelableState.valueOf(parcel.readString()!!), message = parcel.readString())
            // The nested result is read with the wrapper class's loader, which resolves the class
            // name stored in the parcel.
            15 -> ParcelableWrapper(value = parcel.readParcelable<InstantDebitsResult>(ParcelableWrapper::class.java.classLoader))
            // The object carries no data beyond one int. That int is read and discarded to move
            // the position past it, and the shared object is returned rather than a new instance.
            16 -> {
                parcel.readInt()
                EmptyMarker
            }
            // bankAccount is read inline through BankAccountInfo.CREATOR with no presence flag.
            // The writer must therefore always write it, between customerId and label.
            17 -> InstantDebitsResultData(customerId = parcel.readParcelable<ParcelableToken>(InstantDebitsResultData::class.java.classLoader), bankAccount = BankAccountInfo.CREATOR.createFromParcel(parcel), label = parcel.readString(), id = parcel.readString(), setAsDefault = parcel.readInt() != 0)
            // The readSerializable result is cast to a non-null Throwable, so a null or
            // non-Throwable value makes this branch throw.
            18 -> ErrorResult(error = parcel.readSerializable() as Throwable)
            // pair and account are each preceded by an int flag where 0 means absent. Both follow
            // the same rule even though one tests == 0 and the other tests != 0.
            19 -> InstantDebitsPayload(linkAccountToken = parcel.readParcelable<ParcelableToken>(InstantDebitsPayload::class.java.classLoader), pair = if (parcel.readInt() == 0) null else ParcelableEnvelope.CREATOR.createFromParcel(parcel), account = if (parcel.readInt() != 0) InstantDebitsAccount.CREATOR.createFromParcel(parcel) else null)
            // The read sequence is bankAccount, label, id, setAsDefault, the same as the tail of
            // kind 17 but without the leading customerId.
            20 -> InstantDebitsAccount(bankAccount = BankAccountInfo.CREATOR.createFromParcel(parcel), label = parcel.readString(), id = parcel.readString(), setAsDefault = parcel.readInt() != 0)
            21 -> ParcelableEnvelope(file = parcel.readParcelable<ParcelableFile>(ParcelableEnvelope::class.java.classLoader))
            22 -> {
                parcel.readInt()
                EmptyResult
            }
            // The payload is read inline by InstantDebitsPayload.CREATOR and has no presence flag
            // of its own.
            23 -> InstantDebitsSuccess(payload = InstantDebitsPayload.CREATOR.createFromParcel(parcel))
            // As with kind 18, the serializable value must be a non-null Throwable or the cast
            // throws.
            24 -> FailureResult(throwable = parcel.readSerializable() as Throwable)
            // As with kinds 16 and 22, one int is consumed and discarded, and a shared object is
            // returned.
            25 -> {
                parcel.readInt()
                EmptyState2
            }
            // result is preceded by a flag where 0 means null before the nested LinkAccount.
            // status is preceded by a flag where nonzero means present before its enum name.
            26 -> LinkAccountState(result = if (parcel.readInt() == 0) null else LinkAccount.CREATOR.createFromParcel(parcel), status = if (parcel.readInt() != 0) LinkAccountStatus.valueOf(parcel.readString()!!) else null)
            // kind has no presence flag, so a null string fails the !! and an unknown name throws
            // from valueOf.
            27 -> ParcelableTarget(kind = ParcelableKind.valueOf(parcel.readString()!!), source = parcel.readParcelable<ParcelableSource>(ParcelableTarget::class.java.classLoader))
            // Three nested parcelables are read in a fixed order, source, config, then key, each
            // resolved with this class's loader.
            28 -> ParcelableCompound(source = parcel.readParcelable<ParcelableSource>(ParcelableCompound::class.java.classLoader), config = parcel.readParcelable<ParcelableOptions>(ParcelableCompound::class.java.classLoader), key = parcel.readParcelable<ParcelableKey>(ParcelableCompound::class.java.classLoader))
            else -> LinkAccountFailure(throwable = parcel.readSerializable() as Throwable, source = parcel.readParcelable<ParcelableSource>(LinkAccountFailure::class.java.classLoader))
        }
    }
    
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Each kind allocates an array of the same class that createFromParcel builds for that
        // kind. The cast to Array<Any?> is unchecked, but the array's runtime component type stays
        // the concrete class, so storing an object of another type into it throws
        // ArrayStoreException. A negative size makes arrayOfNulls throw.
        return when(kind) {
            0 -> arrayOfNulls<ButtonOptions>(size) as Array<Any?>
            1 -> arrayOfNulls<WalletCardInfo>(size) as Array<Any?>
            2 -> arrayOfNulls<CommonWalletObject>(size) as Array<Any?>
            3 -> arrayOfNulls<WalletAddressBundle>(size) as Array<Any?>
            4 -> arrayOfNulls<PlaceArea>(size) as Array<Any?>
            5 -> arrayOfNulls<WalletMoney>(size) as Array<Any?>
            6 -> arrayOfNulls<PlaceRating>(size) as Array<Any?>
            7 -> arrayOfNulls<PlaceLink>(size) as Array<Any?>
            8 -> arrayOfNulls<PlaceInfo>(size) as Array<Any?>
            9 -> arrayOfNulls<PlaceLabel>(size) as Array<Any?>
            10 -> arrayOfNulls<MapMarker>(size) as Array<Any?>
            11 -> arrayOfNulls<ParcelableRequest>(size) as Array<Any?>
            12 -> arrayOfNulls<ParcelableDetails>(size) as Array<Any?>
            13 -> arrayOfNulls<ParcelableSession>(size) as Array<Any?>
            14 -> arrayOfNulls<ParcelableConfig>(size) as Array<Any?>
            15 -> arrayOfNulls<ParcelableWrapper>(size) as Array<Any?>
            16 -> arrayOfNulls<EmptyMarker>(size) as Array<Any?>
            17 -> arrayOfNulls<InstantDebitsResultData>(size) as Array<Any?>
            18 -> arrayOfNulls<ErrorResult>(size) as Array<Any?>
            19 -> arrayOfNulls<InstantDebitsPayload>(size) as Array<Any?>
            20 -> arrayOfNulls<InstantDebitsAccount>(size) as Array<Any?>
            21 -> arrayOfNulls<ParcelableEnvelope>(size) as Array<Any?>
            22 -> arrayOfNulls<EmptyResult>(size) as Array<Any?>
            23 -> arrayOfNulls<InstantDebitsSuccess>(size) as Array<Any?>
            24 -> arrayOfNulls<FailureResult>(size) as Array<Any?>
            25 -> arrayOfNulls<EmptyState2>(size) as Array<Any?>
            26 -> arrayOfNulls<LinkAccountState>(size) as Array<Any?>
            27 -> arrayOfNulls<ParcelableTarget>(size) as Array<Any?>
            28 -> arrayOfNulls<ParcelableCompound>(size) as Array<Any?>
            else -> arrayOfNulls<LinkAccountFailure>(size) as Array<Any?>
        }
    }
}
