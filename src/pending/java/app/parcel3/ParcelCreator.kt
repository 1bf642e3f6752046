/*
 * Rebuilds many model, state and message objects from a Parcel, with the integer `type` passed at
 * construction choosing which one, so a single class can act as the Parcelable.Creator for each of
 * them. Most branches read a length-bounded object: ParcelUtils.readObjectHeader yields an end
 * position, a loop reads one int header per field, dispatches on it against the FIELD_ constants,
 * hands unknown ids to skipField and stops at end. The remaining branches read plain values in
 * sequence, so their read order is the order the data must have been written. newArray maps the
 * same codes to typed arrays, and the companion's writeEvent and writeReading emit the field ids
 * that branches 17 and 22 read back.
 */
package app.parcel3

import android.app.PendingIntent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.widget.RemoteViews
import app.json.nodes.ParcelUtils
import app.parcelwriter.AddressTextField
import app.model.BatchList
import app.model.Batch
import app.model.BundleHolder
import app.model.Counter
import app.model.Event
import app.model.Metadata
import app.model.Profile
import app.model.Reading
import app.model.Record
import app.model.Segment
import app.model.Tick
import blob.Blob
import com.google.android.gms.maps.model.LatLng
import core.Info
import core.Status2
import core.Summary
import link.Link
import messages.Alert
import messages.Note
import messages.Notice
import messages.Prompt
import messages.Reminder
import order.Order2
import order.OrderWrapper
import payment.BrandFilter
import shared.ParcelableRef
import state.Empty
import state.Failure
import state.Idle
import state.Response
import tokens.Category2
import tokens.NamedRef
import tokens.Token

/**
 * `type` is fixed for the life of the creator and is matched the same way in createFromParcel and
 * newArray; any value outside 0 to 28, negatives included, falls through to the Blob branch in
 * both.
 */
class ParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

    /**
     * Returns Any, so callers must cast to the class that matches `type`. A branch that reads past
     * its data leaves the parcel misaligned for whatever is read after it.
     */
    override fun createFromParcel(parcel: Parcel): Any = when (type) {
        0 -> {
            // `end` is the position just past this object's fields; each branch loops until
            // dataPosition reaches it, so fields may arrive in any order and each field id is
            // handled as it comes.
            val end = ParcelUtils.readObjectHeader(parcel)
            var payload: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_1 -> payload = ParcelUtils.readByteArray(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            // Runs only after the loop has exited, so by then dataPosition is at or past `end` and
            // every field in the object has been read or skipped.
            ParcelUtils.enforceFullyRead(parcel, end)
            // If field 1 never appears, the holder is built with a null array.
            ByteArrayHolder(payload)
        }
        1 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var pi: PendingIntent? = null
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    // The PendingIntent's own CREATOR is passed so that the nested object is
                    // rebuilt from its slice of the field.
                    FIELD_1 -> pi = ParcelUtils.readParcelable(parcel, head, PendingIntent.CREATOR)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            OrderEvent(pi)
        }
        2 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var labels: Array<String>? = null
            var codes: IntArray? = null
            var views: RemoteViews? = null
            var payload: ByteArray? = null
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_1 -> labels = ParcelUtils.readStringArray(parcel, head)
                    FIELD_2 -> codes = ParcelUtils.readIntArray(parcel, head)
                    FIELD_3 -> views = ParcelUtils.readParcelable(parcel, head, RemoteViews.CREATOR)
                    FIELD_4 -> payload = ParcelUtils.readByteArray(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            // This branch uses the no-argument constructor and then assigns properties. Any of the
            // four fields whose id never appeared stays null.
            RemoteViewsPayload().apply {
                this.labels = labels
                this.codes = codes
                this.views = views
                this.payload = payload
            }
        }
        // Read positionally and not field-tagged: the Info comes first through its own CREATOR,
        // then a ParcelableRef loaded with Response's class loader. Swapping these two reads would
        // misread both values.
        3 -> Response<Any>(
            Info.CREATOR.createFromParcel(parcel),
            parcel.readParcelable<ParcelableRef>(Response::class.java.classLoader)
        )
        // One int is consumed and discarded so that the parcel position moves past the marker; the
        // result is Empty itself, not a newly constructed instance.
        4 -> parcel.readInt().let { Empty }
        // Same as the Empty branch: one int is skipped and Idle itself is returned.
        5 -> parcel.readInt().let { Idle }
        // A serialized value that is null or not a Throwable makes the cast throw instead of
        // producing a Failure.
        6 -> Failure(parcel.readSerializable() as Throwable)
        7 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            // Both coordinates default to 0.0 when their field is missing. Field 1 has no case
            // here, so it is skipped.
            var latitude = 0.0
            var longitude = 0.0
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_2 -> {
                        // The field must declare exactly 8 bytes, the width of the double read
                        // next.
                        ParcelUtils.requireFieldSize(parcel, head, 8)
                        latitude = parcel.readDouble()
                    }
                    FIELD_3 -> {
                        ParcelUtils.requireFieldSize(parcel, head, 8)
                        longitude = parcel.readDouble()
                    }
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            LatLng(latitude, longitude)
        }
        // Positional: a string, then a ParcelableRef read with Link's class loader.
        8 -> Link<Any?>(
            parcel.readString(),
            parcel.readParcelable<ParcelableRef>(Link::class.java.classLoader)
        )
        // Status and createdAt are each preceded by a presence int; zero means null and the value
        // itself is not read. For example, a leading 0 followed by a string sets status to null,
        // and that string becomes id. Summary and brandFilter are read after updatedAt, in this
        // fixed order.
        9 -> Order2(
            status = if (parcel.readInt() != 0) Status2.valueOf(parcel.readString()!!) else null,
            id = parcel.readString(),
            dId = parcel.readString(),
            paymentId = parcel.readString(),
            createdAt = if (parcel.readInt() != 0) parcel.readLong() else null,
            updatedAt = parcel.readString(),
            summary = Summary.CREATOR.createFromParcel(parcel),
            brandFilter = parcel.readParcelable<BrandFilter>(Order2::class.java.classLoader)
        )
        // Carries no data of its own; the layout is exactly Order2's, read through Order2.CREATOR.
        10 -> OrderWrapper(
            Order2.CREATOR.createFromParcel(parcel)
        )
        // Positional: the string is read first, then the int count.
        11 -> Token(
            value = parcel.readString(),
            hits = parcel.readInt()
        )
        // Category2.valueOf receives a non-null name; a null string throws at the !! before
        // valueOf is reached.
        12 -> NamedRef(
            id = parcel.readString(),
            label = parcel.readString(),
            category = Category2.valueOf(parcel.readString()!!)
        )
        // Field ids do not follow constructor order. Field 2 is sessionId, yet it is passed first;
        // fields 1 and 3 are the two longs. Missing fields stay 0.
        13 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var viewedAt = 0L
            var updatedAt = 0L
            var sessionId = 0
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_1 -> viewedAt = ParcelUtils.readLong(parcel, head)
                    FIELD_2 -> sessionId = ParcelUtils.readInt(parcel, head)
                    FIELD_3 -> updatedAt = ParcelUtils.readLong(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            Counter(sessionId, viewedAt, updatedAt)
        }
        // Uses ids 2 to 12; field 1 and any other id are skipped. Strings and nested objects
        // default to null, the timestamps to 0 and archived to false. The constructor takes the
        // values in field-id order.
        14 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var id: String? = null
            var label: String? = null
            var sample: Reading? = null
            var ownerId: String? = null
            var startEvent: Event? = null
            var finishedAt: Event? = null
            var lastEvent: Event? = null
            var createdAt = 0L
            var updatedAt = 0L
            var deletedAt = 0L
            var archived = false
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_2 -> id = ParcelUtils.readString(parcel, head)
                    FIELD_3 -> label = ParcelUtils.readString(parcel, head)
                    // The nested Reading is decoded by Reading.CREATOR from inside this field, not
                    // by this loop.
                    FIELD_4 -> sample = ParcelUtils.readParcelable(parcel, head, Reading.CREATOR)
                    FIELD_5 -> createdAt = ParcelUtils.readLong(parcel, head)
                    FIELD_6 -> archived = ParcelUtils.readBoolean(parcel, head)
                    FIELD_7 -> ownerId = ParcelUtils.readString(parcel, head)
                    // Three separate fields (8, 10 and 12) each hold a nested Event, all decoded
                    // through Event.CREATOR.
                    FIELD_8 -> startEvent = ParcelUtils.readParcelable(parcel, head, Event.CREATOR)
                    FIELD_9 -> updatedAt = ParcelUtils.readLong(parcel, head)
                    FIELD_10 -> finishedAt = ParcelUtils.readParcelable(parcel, head, Event.CREATOR)
                    FIELD_11 -> deletedAt = ParcelUtils.readLong(parcel, head)
                    FIELD_12 -> lastEvent = ParcelUtils.readParcelable(parcel, head, Event.CREATOR)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            Record(id, label, sample, createdAt, archived, ownerId, startEvent, updatedAt, finishedAt, deletedAt, lastEvent)
        }
        // Wraps a single Bundle from field 1; the Bundle is null when that field is missing.
        15 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var payload: Bundle? = null
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_1 -> payload = ParcelUtils.readBundle(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            BundleHolder(payload)
        }
        // Only field 2 carries the extras Bundle; field 1 is skipped like any unknown id.
        16 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var extras: Bundle? = null
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_2 -> extras = ParcelUtils.readBundle(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            Metadata(extras)
        }
        // Reads the layout written by writeEvent below: id in 2, metadata in 3, label in 4 and
        // timestamp in 5. Because the reader loops by id, the order in which the writer emits them
        // does not matter.
        17 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var timestamp = 0L
            var id: String? = null
            var metadata: Metadata? = null
            var label: String? = null
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_2 -> id = ParcelUtils.readString(parcel, head)
                    FIELD_3 -> metadata = ParcelUtils.readParcelable(parcel, head, Metadata.CREATOR)
                    FIELD_4 -> label = ParcelUtils.readString(parcel, head)
                    FIELD_5 -> timestamp = ParcelUtils.readLong(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            Event(id, metadata, label, timestamp)
        }
        // Field 3 holds the int passed first to Tick, field 2 the timestamp and field 1 the label;
        // all default to zero or null.
        18 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var metaIndex = 0
            var timestamp = 0L
            var label: String? = null
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_1 -> label = ParcelUtils.readString(parcel, head)
                    FIELD_2 -> timestamp = ParcelUtils.readLong(parcel, head)
                    FIELD_3 -> metaIndex = ParcelUtils.readInt(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            Tick(metaIndex, timestamp, label)
        }
        // Seven fields. The constructor order matches field ids 1 to 7, with started first and
        // status last.
        19 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var buffer: ByteArray? = null
            var lap: String? = null
            var meta: Bundle? = null
            var status: String? = null
            var started = 0L
            var durationMs = 0L
            var index = 0
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_1 -> started = ParcelUtils.readLong(parcel, head)
                    FIELD_2 -> buffer = ParcelUtils.readByteArray(parcel, head)
                    FIELD_3 -> lap = ParcelUtils.readString(parcel, head)
                    FIELD_4 -> meta = ParcelUtils.readBundle(parcel, head)
                    FIELD_5 -> index = ParcelUtils.readInt(parcel, head)
                    FIELD_6 -> durationMs = ParcelUtils.readLong(parcel, head)
                    FIELD_7 -> status = ParcelUtils.readString(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            Segment(started, buffer, lap, meta, index, durationMs, status)
        }
        // Field 1 is a list of boxed integers; it is null when the field is absent.
        20 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var offsets: ArrayList<Int>? = null
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_1 -> offsets = ParcelUtils.readIntegerList(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            Batch(offsets)
        }
        // Each element of the list is rebuilt with Segment.CREATOR.
        21 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var segments: ArrayList<Segment>? = null
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_1 -> segments = ParcelUtils.readTypedArrayList(parcel, head, Segment.CREATOR)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            BatchList(segments)
        }
        // Reads the layout written by writeReading below. The three nullable numbers are either
        // missing or carry a size of 0 when absent; in both cases they stay null, unlike kind and
        // timestamp, which default to 0.
        22 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var text: String? = null
            var sampleId: Long? = null
            var score: Float? = null
            var note: String? = null
            var unit: String? = null
            var quantity: Double? = null
            var timestamp = 0L
            var kind = 0
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_1 -> kind = ParcelUtils.readInt(parcel, head)
                    FIELD_2 -> text = ParcelUtils.readString(parcel, head)
                    FIELD_3 -> timestamp = ParcelUtils.readLong(parcel, head)
                    FIELD_4 -> {
                        // a zero size marks an absent value
                        val size = ParcelUtils.readSize(parcel, head)
                        if (size == 0) {
                            sampleId = null
                        } else {
                            // A present sampleId must be exactly 8 bytes, for a long.
                            ParcelUtils.requireSize(parcel, size, 8)
                            sampleId = parcel.readLong()
                        }
                    }
                    FIELD_5 -> {
                        val size = ParcelUtils.readSize(parcel, head)
                        if (size == 0) {
                            score = null
                        } else {
                            // A present score must be exactly 4 bytes, for a float.
                            ParcelUtils.requireSize(parcel, size, 4)
                            score = parcel.readFloat()
                        }
                    }
                    FIELD_6 -> note = ParcelUtils.readString(parcel, head)
                    FIELD_7 -> unit = ParcelUtils.readString(parcel, head)
                    FIELD_8 -> {
                        val size = ParcelUtils.readSize(parcel, head)
                        if (size == 0) {
                            quantity = null
                        } else {
                            // A present quantity must be 8 bytes, for a double.
                            ParcelUtils.requireSize(parcel, size, 8)
                            quantity = parcel.readDouble()
                        }
                    }
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            Reading(kind, text, timestamp, sampleId, score, note, unit, quantity)
        }
        // Builds a Profile from 31 tagged fields. Ids 1, 13, 17, 19, 20, 24 and 33 have no case
        // and are skipped. Several defaults below are not zero or null, so a missing field still
        // yields those values.
        23 -> {
            val end = ParcelUtils.readObjectHeader(parcel)
            var flag10 = false
            var int15 = 0
            var flag18 = false
            var flag28 = false
            var int32 = 0
            var int38 = 0
            var long6 = 0L
            var long7 = 0L
            var long14 = 0L
            var long22 = 0L
            var long29 = 0L
            var long34 = 0L
            var long37 = 0L
            // These four strings start as empty rather than null, so they are non-null whenever
            // their field is missing; a present field replaces them with whatever readString
            // returns.
            var string25: String? = ""
            var string26: String? = ""
            var string31: String? = ""
            var string36: String? = ""
            var string2: String? = null
            var string3: String? = null
            var string4: String? = null
            var string5: String? = null
            var string8: String? = null
            var string12: String? = null
            var optionalFlag21: Boolean? = null
            var stringList23: ArrayList<String>? = null
            var string27: String? = null
            var string35: String? = null
            // Defaults used only when the field is absent: int30 100, flag9 and flag16 true, and
            // long11 -2147483648.
            var int30 = 100
            var flag9 = true
            var flag16 = true
            var long11 = -2147483648L
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_2 -> string2 = ParcelUtils.readString(parcel, head)
                    FIELD_3 -> string3 = ParcelUtils.readString(parcel, head)
                    FIELD_4 -> string4 = ParcelUtils.readString(parcel, head)
                    FIELD_5 -> string5 = ParcelUtils.readString(parcel, head)
                    FIELD_6 -> long6 = ParcelUtils.readLong(parcel, head)
                    FIELD_7 -> long7 = ParcelUtils.readLong(parcel, head)
                    FIELD_8 -> string8 = ParcelUtils.readString(parcel, head)
                    FIELD_9 -> flag9 = ParcelUtils.readBoolean(parcel, head)
                    FIELD_10 -> flag10 = ParcelUtils.readBoolean(parcel, head)
                    FIELD_11 -> long11 = ParcelUtils.readLong(parcel, head)
                    FIELD_12 -> string12 = ParcelUtils.readString(parcel, head)
                    FIELD_14 -> long14 = ParcelUtils.readLong(parcel, head)
                    FIELD_15 -> int15 = ParcelUtils.readInt(parcel, head)
                    FIELD_16 -> flag16 = ParcelUtils.readBoolean(parcel, head)
                    FIELD_18 -> flag18 = ParcelUtils.readBoolean(parcel, head)
                    FIELD_21 -> {
                        // a zero size marks an absent value
                        val size = ParcelUtils.readSize(parcel, head)
                        if (size == 0) {
                            optionalFlag21 = null
                        } else {
                            ParcelUtils.requireSize(parcel, size, 4)
                            // Any non-zero int becomes true; when the field has size 0, the value
                            // stays null, which differs from false.
                            optionalFlag21 = parcel.readInt() != 0
                        }
                    }
                    FIELD_22 -> long22 = ParcelUtils.readLong(parcel, head)
                    FIELD_23 -> stringList23 = ParcelUtils.readStringArrayList(parcel, head)
                    FIELD_25 -> string25 = ParcelUtils.readString(parcel, head)
                    FIELD_26 -> string26 = ParcelUtils.readString(parcel, head)
                    FIELD_27 -> string27 = ParcelUtils.readString(parcel, head)
                    FIELD_28 -> flag28 = ParcelUtils.readBoolean(parcel, head)
                    FIELD_29 -> long29 = ParcelUtils.readLong(parcel, head)
                    FIELD_30 -> int30 = ParcelUtils.readInt(parcel, head)
                    FIELD_31 -> string31 = ParcelUtils.readString(parcel, head)
                    FIELD_32 -> int32 = ParcelUtils.readInt(parcel, head)
                    FIELD_34 -> long34 = ParcelUtils.readLong(parcel, head)
                    FIELD_35 -> string35 = ParcelUtils.readString(parcel, head)
                    FIELD_36 -> string36 = ParcelUtils.readString(parcel, head)
                    FIELD_37 -> long37 = ParcelUtils.readLong(parcel, head)
                    FIELD_38 -> int38 = ParcelUtils.readInt(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            // The argument order follows ascending field id, from string2 through int38.
            Profile(
                string2, string3, string4, string5, long6, long7, string8, flag9, flag10, long11, string12,
                long14, int15, flag16, flag18, optionalFlag21, long22, stringList23, string25, string26, string27,
                flag28, long29, int30, string31, int32, long34, string35, string36, long37, int38
            )
        }

        // The reads for body and priority start at whatever position the Note constructor leaves
        // the parcel, so they must stay after construction and keep this order.
        24 -> Note(parcel).let { it.body = parcel.readString(); it.priority = parcel.readInt(); it }
        // The order is fixed: after construction, title, then message, then severity.
        25 -> Alert(parcel).let { it.title = parcel.readString(); it.message = parcel.readString(); it.severity = parcel.readInt(); it }
        // The reads alternate between ints and strings: remindAt, label, repeat, then zone.
        // Reordering them would pair each value with the wrong kind of read.
        26 -> Reminder(parcel).let { it.remindAt = parcel.readInt(); it.label = parcel.readString(); it.repeat = parcel.readInt(); it.zone = parcel.readString(); it }
        // Four strings are read in sequence after the Notice constructor; because all four share
        // one type, a reorder would not fail but would shuffle the values.
        27 -> Notice(parcel).let { it.headline = parcel.readString(); it.summary = parcel.readString(); it.source = parcel.readString(); it.url = parcel.readString(); it }
        // Everything is left to the Prompt constructor; nothing further is read here.
        28 -> Prompt(parcel)

        else -> {
            // Catch-all for every other `type`. Field 1 is skipped. Fields 4 to 7 and 9 are arrays
            // of byte arrays, and field 8 is an int array; each stays null if its id never
            // appears.
            val end = ParcelUtils.readObjectHeader(parcel)
            var uid: String? = null
            var payload: ByteArray? = null
            var mimeTypes: Array<ByteArray>? = null
            var previews: Array<ByteArray>? = null
            var thumbs: Array<ByteArray>? = null
            var extras: Array<ByteArray>? = null
            var slots: IntArray? = null
            var manifests: Array<ByteArray>? = null
            while (parcel.dataPosition() < end) {
                val head = parcel.readInt()
                when (head.toChar()) {
                    FIELD_2 -> uid = ParcelUtils.readString(parcel, head)
                    FIELD_3 -> payload = ParcelUtils.readByteArray(parcel, head)
                    FIELD_4 -> mimeTypes = ParcelUtils.readByteArrayArray(parcel, head)
                    FIELD_5 -> previews = ParcelUtils.readByteArrayArray(parcel, head)
                    FIELD_6 -> thumbs = ParcelUtils.readByteArrayArray(parcel, head)
                    FIELD_7 -> extras = ParcelUtils.readByteArrayArray(parcel, head)
                    FIELD_8 -> slots = ParcelUtils.readIntArray(parcel, head)
                    FIELD_9 -> manifests = ParcelUtils.readByteArrayArray(parcel, head)
                    else -> ParcelUtils.skipField(parcel, head)
                }
            }
            ParcelUtils.enforceFullyRead(parcel, end)
            Blob(uid, payload, mimeTypes, previews, thumbs, extras, slots, manifests)
        }
    }

    /**
     * Builds an array whose element type matches the class that createFromParcel returns for the
     * same `type`. JVM arrays are covariant, so the unchecked cast succeeds, but storing an
     * element of another class later throws ArrayStoreException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = when (type) {
        0 -> arrayOfNulls<ByteArrayHolder>(size)
        1 -> arrayOfNulls<OrderEvent>(size)
        2 -> arrayOfNulls<RemoteViewsPayload>(size)
        3 -> arrayOfNulls<Response<*>>(size)
        4 -> arrayOfNulls<Empty>(size)
        5 -> arrayOfNulls<Idle>(size)
        6 -> arrayOfNulls<Failure>(size)
        7 -> arrayOfNulls<LatLng>(size)
        8 -> arrayOfNulls<Link<*>>(size)
        9 -> arrayOfNulls<Order2>(size)
        10 -> arrayOfNulls<OrderWrapper>(size)
        11 -> arrayOfNulls<Token>(size)
        12 -> arrayOfNulls<NamedRef>(size)
        13 -> arrayOfNulls<Counter>(size)
        14 -> arrayOfNulls<Record>(size)
        15 -> arrayOfNulls<BundleHolder>(size)
        16 -> arrayOfNulls<Metadata>(size)
        17 -> arrayOfNulls<Event>(size)
        18 -> arrayOfNulls<Tick>(size)
        19 -> arrayOfNulls<Segment>(size)
        20 -> arrayOfNulls<Batch>(size)
        21 -> arrayOfNulls<BatchList>(size)
        22 -> arrayOfNulls<Reading>(size)
        23 -> arrayOfNulls<Profile>(size)
        24 -> arrayOfNulls<Note>(size)
        25 -> arrayOfNulls<Alert>(size)
        26 -> arrayOfNulls<Reminder>(size)
        27 -> arrayOfNulls<Notice>(size)
        28 -> arrayOfNulls<Prompt>(size)
        else -> arrayOfNulls<Blob>(size)
    } as Array<Any?>

    companion object {

        // Writes an Event as a tagged object that branch 17 can read. The value from beginHeader
        // must be passed to finishHeader after every field has been written.
        @JvmStatic
        fun writeEvent(event: Event, dest: Parcel, flags: Int) {
            val header = AddressTextField.beginHeader(dest, 20293)
            AddressTextField.writeString(dest, 2, event.id)
            AddressTextField.writeParcelable(dest, 3, event.metadata, flags)
            AddressTextField.writeString(dest, 4, event.label)
            // The long has no helper here, so its field header with a size of 8 is written first
            // and the raw long right after it.
            AddressTextField.writeHeader(dest, 5, 8)
            dest.writeLong(event.timestamp)
            AddressTextField.finishHeader(dest, header)
        }

        // Writes a Reading for branch 22. kind and timestamp are always written, and the three
        // nullable numbers only when non-null. For example, a null score writes no field 5, so the
        // reader never sees FIELD_5 and score stays null.
        @JvmStatic
        fun writeReading(reading: Reading, dest: Parcel) {
            val header = AddressTextField.beginHeader(dest, 20293)
            AddressTextField.writeHeader(dest, 1, 4)
            dest.writeInt(reading.kind)
            AddressTextField.writeString(dest, 2, reading.text)
            AddressTextField.writeHeader(dest, 3, 8)
            dest.writeLong(reading.timestamp)
            // Each optional value writes its header and payload together inside the let block, so
            // a header is never written without its value.
            reading.sampleId?.let {
                AddressTextField.writeHeader(dest, 4, 8)
                dest.writeLong(it)
            }
            reading.score?.let {
                AddressTextField.writeHeader(dest, 5, 4)
                dest.writeFloat(it)
            }
            AddressTextField.writeString(dest, 6, reading.note)
            AddressTextField.writeString(dest, 7, reading.unit)
            reading.quantity?.let {
                AddressTextField.writeHeader(dest, 8, 8)
                dest.writeDouble(it)
            }
            // Must come last so that every field, including the optional ones, falls inside the
            // object's bounds.
            AddressTextField.finishHeader(dest, header)
        }

        // The character code of each constant equals the number in its name, which is what the
        // heads are matched against. Numbers with no constant, such as 13 or 17, can never match a
        // case, so those ids are always skipped.
        private const val FIELD_1 = '\u0001'
        private const val FIELD_2 = '\u0002'
        private const val FIELD_3 = '\u0003'
        private const val FIELD_4 = '\u0004'
        private const val FIELD_5 = '\u0005'
        private const val FIELD_6 = '\u0006'
        private const val FIELD_7 = '\u0007'
        // '\b' is U+0008, and '\t' on the next line is U+0009.
        private const val FIELD_8 = '\b'
        private const val FIELD_9 = '\t'
        // '\n' is U+000A, the id for field 10.
        private const val FIELD_10 = '\n'
        private const val FIELD_11 = '\u000B'
        private const val FIELD_12 = '\u000C'
        private const val FIELD_14 = '\u000E'
        private const val FIELD_15 = '\u000F'
        private const val FIELD_16 = '\u0010'
        private const val FIELD_18 = '\u0012'
        private const val FIELD_21 = '\u0015'
        private const val FIELD_22 = '\u0016'
        private const val FIELD_23 = '\u0017'
        private const val FIELD_25 = '\u0019'
        private const val FIELD_26 = '\u001A'
        private const val FIELD_27 = '\u001B'
        private const val FIELD_28 = '\u001c'
        private const val FIELD_29 = '\u001D'
        private const val FIELD_30 = '\u001E'
        private const val FIELD_31 = '\u001F'
        private const val FIELD_32 = '\u0020'
        private const val FIELD_34 = '\u0022'
        private const val FIELD_35 = '\u0023'
        private const val FIELD_36 = '\u0024'
        private const val FIELD_37 = '\u0025'
        private const val FIELD_38 = '\u0026'
    }
}
