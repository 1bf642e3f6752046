/*
 * Rebuilds many different parcelable values from a Parcel through one Parcelable.Creator, where
 * the constructor argument `kind` is fixed per instance and chooses both the object
 * createFromParcel builds and the element type newArray allocates. Most kinds read a
 * length-bounded object: a header call yields an end position, then a loop reads one int header
 * per field, dispatches on its field id and skips ids it does not handle, so fields may arrive in
 * any order and absent ones keep their defaults. Kinds 4, 5, 6, 25, 26, 27 and 28 instead read
 * plain values in a fixed order straight off the Parcel. Any kind outside 0 to 28 reads one int
 * and returns the shared EmptyResult.INSTANCE.
 */
package app.wallet.parcel

import android.app.PendingIntent
import android.content.Intent
import android.content.IntentSender
import android.graphics.PointF
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.identity.intents.model.UserAddress
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.wallet.FullWallet
import com.google.android.gms.wallet.MaskedWallet
import com.google.android.gms.wallet.wobs.CommonWalletObject
import com.stripe.android.core.exception.StripeException
import errors.ErrorInfo
import lists.EmptyResult
import lists.ListResult
import model.AddressKind
import model.ParcelableBox
import outcome.PairResult
import outcome.ParcelableError
import outcome.TaggedResult
import parceling.ParcelReader
import places.MapMarker
import places.PlaceArea
import places.PlaceInfo
import places.PlaceLabel
import places.PlaceLink
import places.PlaceRating
import result.ActivityResultData
import result.IntentSenderHolder
import status.ParcelableStatus
import wallet.GooglePayIntent
import wallet.WalletAddress
import wallet.WalletAuthInfo
import wallet.WalletBillingAddress
import wallet.WalletBundle
import wallet.WalletCardInfo
import wallet.WalletCode
import wallet.WalletContact
import wallet.WalletInstrument
import wallet.WalletLocation
import wallet.WalletOffer
import wallet.WalletOptions
import wallet.WalletPaymentRef
import wallet.WalletPendingIntent
import wallet.WalletShippingInfo
import wallet.WalletTokenInfo
import java.util.ArrayList

// Creator shared by several parcelable types; `kind` selects which type is read and created.
class TypedParcelCreator(@JvmField val kind: Int) : Parcelable.Creator<Any> {

    // The field id is the low 16 bits of a field header.
    private fun fieldId(header: Int): Int = header and 0xFFFF

    /**
     * Dispatches once on `kind` and reads from the Parcel's current position, so the Parcel must
     * sit at the start of a value laid out for that same kind; a mismatched kind misreads this
     * value and shifts everything read after it. Each branch builds a new object, except the
     * fallback, which consumes one int and returns the shared EmptyResult.INSTANCE.
     */
    override fun createFromParcel(p: Parcel): Any = when (kind) {
        // Kind 0 builds a PointGroup from an optional PointF array at id 2 and an int at id 3. Id
        // 1 has no case and is skipped like any unknown id, and a missing id 3 leaves the value at
        // 0.
        0 -> {
            // The returned value is compared with dataPosition below, so it marks the Parcel
            // position where this object's fields stop and bounds the loop.
            val end = ParcelReader.readObjectHeader(p)
            var pointArray: Array<PointF>? = null; var value = 0
            // Each pass reads one int header h and hands the whole header, not just its id, to the
            // reader call. A repeated id overwrites the earlier value, so the last occurrence
            // wins.
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    // Stays null when id 2 is not sent, and that null goes straight to the
                    // constructor.
                    2 -> pointArray = ParcelReader.readTypedArray(p, h, PointF.CREATOR)
                    3 -> value = ParcelReader.readInt(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            // Runs after the loop with the same end value and before the constructor, so whatever
            // it does about a read that stopped short of end or ran past it happens before any
            // object exists.
            ParcelReader.enforceFullyRead(p, end)
            PointGroup(pointArray, value)
        }
        // Kind 1 builds a GeoShape from fifteen fields with ids 1 to 15. They are passed in an
        // order that differs from the id order: cellFloat (id 14) is the ninth argument, ahead of
        // lineSamples (id 9).
        1 -> {
            val end = ParcelReader.readObjectHeader(p)
            var shapeType = 0; var cellBytes = 0; var cellWest = 0f; var cellSouth = 0f
            // Defaults for absent fields are not uniform. maxEle, minEle and cellFloat start at
            // Float.MAX_VALUE and spanCount at -1.0f, while the rest start at 0 or null. A missing
            // maxEle can therefore be told apart from a sent 0f, but a missing cellWest cannot.
            var cellEast = 0f; var cellNorth = 0f; var maxEle = Float.MAX_VALUE; var minEle = Float.MAX_VALUE
            var cellFloat = Float.MAX_VALUE; var lineSamples: Array<PointSample>? = null
            var ringInner = 0f; var ringOuter = 0f; var spanCurveCount = 0f
            var groupArray: Array<PointGroup>? = null; var spanCount = -1.0f
            // All ids from 1 to 15 are handled, so only id 0 and ids above 15 reach skipField in
            // this branch.
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    1 -> shapeType = ParcelReader.readInt(p, h)
                    2 -> cellBytes = ParcelReader.readInt(p, h)
                    3 -> cellWest = ParcelReader.readFloat(p, h)
                    4 -> cellSouth = ParcelReader.readFloat(p, h)
                    5 -> cellEast = ParcelReader.readFloat(p, h)
                    6 -> cellNorth = ParcelReader.readFloat(p, h)
                    7 -> maxEle = ParcelReader.readFloat(p, h)
                    8 -> minEle = ParcelReader.readFloat(p, h)
                    // Reads a whole nested array in place. The loop reads the next header only
                    // after this call returns, so the nested data must end exactly where the next
                    // field begins.
                    9 -> lineSamples = ParcelReader.readTypedArray(p, h, PointSample.CREATOR)
                    10 -> ringInner = ParcelReader.readFloat(p, h)
                    11 -> ringOuter = ParcelReader.readFloat(p, h)
                    12 -> spanCurveCount = ParcelReader.readFloat(p, h)
                    13 -> groupArray = ParcelReader.readTypedArray(p, h, PointGroup.CREATOR)
                    14 -> cellFloat = ParcelReader.readFloat(p, h)
                    15 -> spanCount = ParcelReader.readFloat(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            // The arguments are positional, so any change to the GeoShape constructor order must
            // be mirrored here. The ids only matter in the when above.
            GeoShape(shapeType, cellBytes, cellWest, cellSouth, cellEast, cellNorth, maxEle, minEle,
                cellFloat, lineSamples, ringInner, ringOuter, spanCurveCount, groupArray, spanCount)
        }
        // Kind 2 builds OptionFlags with its no-argument constructor and then fills it through
        // properties. Id 1 is skipped. scale defaults to -1.0f, the three modes default to 0 and
        // both flags default to false.
        2 -> {
            val end = ParcelReader.readObjectHeader(p)
            var primaryMode = 0; var secondaryMode = 0; var tertiaryMode = 0; var primaryFlag = false; var secondaryFlag = false; var scale = -1.0f
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> primaryMode = ParcelReader.readInt(p, h)
                    3 -> secondaryMode = ParcelReader.readInt(p, h)
                    4 -> tertiaryMode = ParcelReader.readInt(p, h)
                    5 -> primaryFlag = ParcelReader.readBoolean(p, h)
                    6 -> secondaryFlag = ParcelReader.readBoolean(p, h)
                    7 -> scale = ParcelReader.readFloat(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            // The object is created only after every field has been read, so an exception thrown
            // inside the loop propagates before any OptionFlags is built.
            OptionFlags().also { it.primaryMode = primaryMode; it.secondaryMode = secondaryMode; it.tertiaryMode = tertiaryMode; it.primaryFlag = primaryFlag; it.secondaryFlag = secondaryFlag; it.scale = scale }
        }
        // Kind 3 builds a PointSample. Its constructor takes firstValue (id 2) first, then
        // pointSampleCount (id 1), then elevation (id 4), then secondValue (id 3), so the argument
        // order does not follow the ids.
        3 -> {
            val end = ParcelReader.readObjectHeader(p)
            var pointSampleCount = 0; var firstValue = 0f; var secondValue = 0f; var elevation = 0
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    1 -> pointSampleCount = ParcelReader.readInt(p, h)
                    2 -> firstValue = ParcelReader.readFloat(p, h)
                    3 -> secondValue = ParcelReader.readFloat(p, h)
                    4 -> elevation = ParcelReader.readInt(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            PointSample(firstValue, pointSampleCount, elevation, secondValue)
        }
        // Kind 4 has no header or ids. Seven values are read back to back, and Kotlin evaluates
        // constructor arguments left to right, so this order is the wire order; one value too many
        // or too few shifts every later read. The third value becomes null if it is absent or is
        // not a StripeException, because of the safe cast. The fourth is an int where only 1
        // counts as true, so 0, 2 or -1 all give false.
        4 -> ErrorInfo(
            p.readString(),
            p.readInt(),
            (p.readSerializable() as? StripeException),
            p.readInt() == 1,
            p.readString(),
            p.readParcelable<ParcelableBox>(ParcelableBox::class.java.classLoader),
            p.readString()
        )
        // Kind 5 reads an int result, then an int presence marker. A marker of 0 means no Intent
        // follows and yields null. Any other marker makes Intent.CREATOR read the Intent in place
        // from the same Parcel.
        5 -> ActivityResultData(
            p.readInt(),
            if (p.readInt() == 0) null else Intent.CREATOR.createFromParcel(p)
        )
        // Kind 6 reads four values in a fixed order. The IntentSender is required: a null read
        // there throws NullPointerException at `!!` and aborts the whole creation. The Intent may
        // be null, and the two trailing ints follow it.
        6 -> IntentSenderHolder(
            p.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!,
            p.readParcelable<Intent>(Intent::class.java.classLoader),
            p.readInt(),
            p.readInt()
        )
        // Kind 7 builds a GooglePayIntent from ids 1 to 8, each assigned to the property of the
        // same name. The two Bundles, extras (id 6) and data (id 8), are kept apart, and any field
        // that is not sent stays null.
        7 -> {
            val end = ParcelReader.readObjectHeader(p)
            var name: String? = null; var address: WalletAddress? = null; var userAddress: UserAddress? = null
            var code: WalletCode? = null; var label: String? = null; var extras: Bundle? = null
            var note: String? = null; var data: Bundle? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    1 -> name = ParcelReader.readString(p, h)
                    2 -> address = ParcelReader.readParcelable(p, h, WalletAddress.CREATOR)
                    3 -> userAddress = ParcelReader.readParcelable(p, h, UserAddress.CREATOR)
                    4 -> code = ParcelReader.readParcelable(p, h, WalletCode.CREATOR)
                    5 -> label = ParcelReader.readString(p, h)
                    6 -> extras = ParcelReader.readBundle(p, h)
                    7 -> note = ParcelReader.readString(p, h)
                    8 -> data = ParcelReader.readBundle(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            GooglePayIntent().also { it.name = name; it.address = address; it.userAddress = userAddress; it.code = code; it.label = label; it.extras = extras; it.note = note; it.data = data }
        }
        // Kind 8 builds WalletOptions. Every field defaults to false or null except sandbox, which
        // starts true. A message without id 9 therefore yields sandbox = true, and only an
        // explicit false turns it off.
        8 -> {
            val end = ParcelReader.readObjectHeader(p)
            var o_primary = false; var o_secondary = false; var o_offers: WalletOffer? = null
            var o_startPage = false; var o_walletParams: WalletBundle? = null; var o_purchaseNetwork: ArrayList<Int>? = null
            var o_prepareService: WalletTokenInfo? = null; var o_uiOptions: WalletContact? = null; var o_sandbox = true
            var o_wallets: String? = null; var o_payload: ByteArray? = null; var o_extraOptions: Bundle? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    1 -> o_primary = ParcelReader.readBoolean(p, h)
                    2 -> o_secondary = ParcelReader.readBoolean(p, h)
                    3 -> o_offers = ParcelReader.readParcelable(p, h, WalletOffer.CREATOR)
                    4 -> o_startPage = ParcelReader.readBoolean(p, h)
                    5 -> o_walletParams = ParcelReader.readParcelable(p, h, WalletBundle.CREATOR)
                    // Reads a list of Integer objects rather than an int array, so the property
                    // receives an ArrayList<Int> or null.
                    6 -> o_purchaseNetwork = ParcelReader.readIntegerList(p, h)
                    7 -> o_prepareService = ParcelReader.readParcelable(p, h, WalletTokenInfo.CREATOR)
                    8 -> o_uiOptions = ParcelReader.readParcelable(p, h, WalletContact.CREATOR)
                    9 -> o_sandbox = ParcelReader.readBoolean(p, h)
                    10 -> o_wallets = ParcelReader.readString(p, h)
                    11 -> o_extraOptions = ParcelReader.readBundle(p, h)
                    // The payload bytes are read from id 12 and extraOptions from id 11, the
                    // reverse of the order in which the locals are declared. The id alone decides
                    // which is which.
                    12 -> o_payload = ParcelReader.readByteArray(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletOptions().also { it.primary = o_primary; it.secondary = o_secondary; it.offers = o_offers; it.startPage = o_startPage; it.walletParams = o_walletParams; it.purchaseNetwork = o_purchaseNetwork; it.prepareService = o_prepareService; it.uiOptions = o_uiOptions; it.sandbox = o_sandbox; it.wallets = o_wallets; it.payload = o_payload; it.extraOptions = o_extraOptions }
        }
        // Kind 9 builds a WalletCode with the int code at id 2 and the message at id 3. Id 1 is
        // skipped, and a missing code reads as 0.
        9 -> {
            val end = ParcelReader.readObjectHeader(p)
            var message: String? = null; var code = 0
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> code = ParcelReader.readInt(p, h)
                    3 -> message = ParcelReader.readString(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletCode().also { it.code = code; it.message = message }
        }
        // Kind 10 builds a WalletTokenInfo from an int at id 2 and a Bundle at id 3, passed to its
        // constructor in that order.
        10 -> {
            val end = ParcelReader.readObjectHeader(p)
            var code = 0; var extras: Bundle? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> code = ParcelReader.readInt(p, h)
                    3 -> extras = ParcelReader.readBundle(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletTokenInfo(code, extras)
        }
        // Kind 11 builds a WalletCardInfo. On the wire the two strings sit at ids 2 and 3 and the
        // ints at ids 4 and 5, but the constructor takes the ints first: cardType, cardState,
        // cardName, cardDetails.
        11 -> {
            val end = ParcelReader.readObjectHeader(p)
            var cardType = 0; var cardState = 0; var cardName: String? = null; var cardDetails: String? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> cardName = ParcelReader.readString(p, h)
                    3 -> cardDetails = ParcelReader.readString(p, h)
                    4 -> cardType = ParcelReader.readInt(p, h)
                    5 -> cardState = ParcelReader.readInt(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletCardInfo(cardType, cardState, cardName, cardDetails)
        }
        // Kind 12 builds a WalletBundle holding a string list from id 1. When id 1 is absent,
        // values is set to null rather than to an empty list.
        12 -> {
            val end = ParcelReader.readObjectHeader(p)
            var encodedArray: ArrayList<String>? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    1 -> encodedArray = ParcelReader.readStringArrayList(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletBundle().also { it.values = encodedArray }
        }
        // Kind 13 builds a WalletContact: id 1 is the int type, and ids 2 and 3 are the name and
        // value strings, each null when not sent.
        13 -> {
            val end = ParcelReader.readObjectHeader(p)
            var contactName: String? = null; var contactType = 0; var contactValue: String? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    1 -> contactType = ParcelReader.readInt(p, h)
                    2 -> contactName = ParcelReader.readString(p, h)
                    3 -> contactValue = ParcelReader.readString(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletContact().also { it.type = contactType; it.name = contactName; it.value = contactValue }
        }
        // Kind 14 builds a WalletAuthInfo from a string at id 2 and a Bundle at id 3. Both stay
        // null when not sent, and id 1 is skipped.
        14 -> {
            val end = ParcelReader.readObjectHeader(p)
            var authName: String? = null; var authExtras: Bundle? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> authName = ParcelReader.readString(p, h)
                    3 -> authExtras = ParcelReader.readBundle(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletAuthInfo().also { it.name = authName; it.extras = authExtras }
        }
        // Kind 15 builds a WalletBillingAddress from ids 2 to 12: ten strings and one boolean,
        // marked, at id 11 that defaults to false. Id 1 is skipped.
        15 -> {
            val end = ParcelReader.readObjectHeader(p)
            var name: String? = null; var address1: String? = null; var address2: String? = null; var locality: String? = null
            var adminArea: String? = null; var postalCode: String? = null; var country: String? = null; var phone: String? = null
            var email: String? = null; var marked = false; var isoCountryCode: String? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> name = ParcelReader.readString(p, h)
                    3 -> address1 = ParcelReader.readString(p, h)
                    4 -> address2 = ParcelReader.readString(p, h)
                    5 -> locality = ParcelReader.readString(p, h)
                    6 -> adminArea = ParcelReader.readString(p, h)
                    7 -> postalCode = ParcelReader.readString(p, h)
                    8 -> country = ParcelReader.readString(p, h)
                    9 -> phone = ParcelReader.readString(p, h)
                    10 -> email = ParcelReader.readString(p, h)
                    11 -> marked = ParcelReader.readBoolean(p, h)
                    12 -> isoCountryCode = ParcelReader.readString(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletBillingAddress().also { it.name = name; it.address1 = address1; it.address2 = address2; it.locality = locality; it.adminArea = adminArea; it.postalCode = postalCode; it.country = country; it.phone = phone; it.email = email; it.marked = marked; it.isoCountryCode = isoCountryCode }
        }
        // Kind 16 builds a WalletAddress. description is id 2 and value is id 3, so the order in
        // which the locals are declared does not match the wire. The nested UserAddress at id 5 is
        // read with UserAddress.CREATOR.
        16 -> {
            val end = ParcelReader.readObjectHeader(p)
            var label: String? = null; var value: String? = null; var description: String? = null
            var status = 0; var userAddress: UserAddress? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    1 -> label = ParcelReader.readString(p, h)
                    2 -> description = ParcelReader.readString(p, h)
                    3 -> value = ParcelReader.readString(p, h)
                    4 -> status = ParcelReader.readInt(p, h)
                    5 -> userAddress = ParcelReader.readParcelable(p, h, UserAddress.CREATOR)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletAddress().also { it.label = label; it.description = description; it.value = value; it.status = status; it.userAddress = userAddress }
        }
        // Kind 17 builds a WalletOffer. enabled starts true and selected starts false, so an empty
        // message gives an enabled, unselected offer with null types and mode 0.
        17 -> {
            val end = ParcelReader.readObjectHeader(p)
            var selected = false; var enabled = true; var types: ArrayList<Int>? = null; var mode = 0
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    1 -> types = ParcelReader.readIntegerList(p, h)
                    2 -> enabled = ParcelReader.readBoolean(p, h)
                    3 -> selected = ParcelReader.readBoolean(p, h)
                    4 -> mode = ParcelReader.readInt(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletOffer().also { it.types = types; it.enabled = enabled; it.selected = selected; it.mode = mode }
        }
        // Kind 18 fills a FullWallet through its single-letter properties in id order: id 2 goes
        // to a, id 3 to b, and so on up to id 12 going to k. Id 1 is skipped.
        18 -> {
            val end = ParcelReader.readObjectHeader(p)
            var comment: String? = null; var accountId: String? = null; var cardInfo: WalletCardInfo? = null; var merchantCode: String? = null
            // Ids 6 and 7 share the WalletBillingAddress creator, and ids 9 and 10 share the
            // UserAddress creator. Only the id tells billing from shipping and buyer from
            // delivery.
            var billingAddress: WalletBillingAddress? = null; var shippingAddress: WalletBillingAddress? = null; var linked: Array<String>? = null
            var buyerAddress: UserAddress? = null; var deliveryAddress: UserAddress? = null
            var paymentRefs: Array<WalletPaymentRef>? = null; var walletCode: WalletCode? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> comment = ParcelReader.readString(p, h)
                    3 -> accountId = ParcelReader.readString(p, h)
                    4 -> cardInfo = ParcelReader.readParcelable(p, h, WalletCardInfo.CREATOR)
                    5 -> merchantCode = ParcelReader.readString(p, h)
                    6 -> billingAddress = ParcelReader.readParcelable(p, h, WalletBillingAddress.CREATOR)
                    7 -> shippingAddress = ParcelReader.readParcelable(p, h, WalletBillingAddress.CREATOR)
                    8 -> linked = ParcelReader.readStringArray(p, h)
                    9 -> buyerAddress = ParcelReader.readParcelable(p, h, UserAddress.CREATOR)
                    10 -> deliveryAddress = ParcelReader.readParcelable(p, h, UserAddress.CREATOR)
                    // Each element of the array is parsed by WalletPaymentRef.CREATOR, the same
                    // layout as kind 19 read one after another.
                    11 -> paymentRefs = ParcelReader.readTypedArray(p, h, WalletPaymentRef.CREATOR)
                    12 -> walletCode = ParcelReader.readParcelable(p, h, WalletCode.CREATOR)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            FullWallet().also { it.a = comment; it.b = accountId; it.c = cardInfo; it.d = merchantCode; it.e = billingAddress; it.f = shippingAddress; it.g = linked; it.h = buyerAddress; it.i = deliveryAddress; it.j = paymentRefs; it.k = walletCode }
        }
        // Kind 19 builds a WalletPaymentRef from two strings at ids 2 and 3 and an int planId at
        // id 4, which reads as 0 when absent.
        19 -> {
            val end = ParcelReader.readObjectHeader(p)
            var payId: String? = null; var reference: String? = null; var planId = 0
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> payId = ParcelReader.readString(p, h)
                    3 -> reference = ParcelReader.readString(p, h)
                    4 -> planId = ParcelReader.readInt(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletPaymentRef().also { it.payId = payId; it.reference = reference; it.planId = planId }
        }
        // Kind 20 builds WalletShippingInfo. Ids 1 and 3 have no case and are skipped, so only ids
        // 2 and 4 to 8 are used. allowedTypes and extraTypes are separate Integer lists, each left
        // null when missing.
        20 -> {
            val end = ParcelReader.readObjectHeader(p)
            var allowedTypes: ArrayList<Int>? = null; var name: String? = null; var phone: String? = null; var extraTypes: ArrayList<Int>? = null
            var required = false; var note: String? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> allowedTypes = ParcelReader.readIntegerList(p, h)
                    4 -> name = ParcelReader.readString(p, h)
                    5 -> phone = ParcelReader.readString(p, h)
                    6 -> extraTypes = ParcelReader.readIntegerList(p, h)
                    7 -> required = ParcelReader.readBoolean(p, h)
                    8 -> note = ParcelReader.readString(p, h)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletShippingInfo().also { it.allowedTypes = allowedTypes; it.name = name; it.phone = phone; it.extraTypes = extraTypes; it.required = required; it.note = note }
        }
        // Kind 21 builds a WalletLocation, the largest layout. Ids 2 to 23 map one-to-one onto a
        // 22-argument constructor in id order.
        21 -> {
            val end = ParcelReader.readObjectHeader(p)
            var locationId: String? = null; var address: String? = null; var phone: String? = null; var website: String? = null
            var icon: String? = null; var locale: String? = null; var timezone: String? = null; var category: String? = null
            var description: String? = null; var brand: String? = null; var segment = 0
            // The six list fields start as empty ArrayLists rather than null, so an absent list
            // reaches the constructor empty. A present field replaces the list with whatever
            // readTypedArrayList returns.
            var markers: ArrayList<MapMarker>? = ArrayList(); var info: PlaceInfo? = null; var points: ArrayList<LatLng>? = ArrayList()
            var tag: String? = null; var reviews: String? = null; var areas: ArrayList<PlaceArea>? = ArrayList(); var offline = false
            var labels: ArrayList<PlaceLabel>? = ArrayList(); var links: ArrayList<PlaceLink>? = ArrayList()
            var moreLabels: ArrayList<PlaceLabel>? = ArrayList(); var rating: PlaceRating? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> locationId = ParcelReader.readString(p, h)
                    3 -> address = ParcelReader.readString(p, h)
                    4 -> phone = ParcelReader.readString(p, h)
                    5 -> website = ParcelReader.readString(p, h)
                    6 -> icon = ParcelReader.readString(p, h)
                    7 -> locale = ParcelReader.readString(p, h)
                    8 -> timezone = ParcelReader.readString(p, h)
                    9 -> category = ParcelReader.readString(p, h)
                    10 -> description = ParcelReader.readString(p, h)
                    11 -> brand = ParcelReader.readString(p, h)
                    12 -> segment = ParcelReader.readInt(p, h)
                    13 -> markers = ParcelReader.readTypedArrayList(p, h, MapMarker.CREATOR)
                    14 -> info = ParcelReader.readParcelable(p, h, PlaceInfo.CREATOR)
                    15 -> points = ParcelReader.readTypedArrayList(p, h, LatLng.CREATOR)
                    16 -> tag = ParcelReader.readString(p, h)
                    17 -> reviews = ParcelReader.readString(p, h)
                    18 -> areas = ParcelReader.readTypedArrayList(p, h, PlaceArea.CREATOR)
                    19 -> offline = ParcelReader.readBoolean(p, h)
                    // Ids 20 and 22 both hold PlaceLabel lists and go to separate parameters,
                    // labels and moreLabels. Swapping the ids would silently swap the lists.
                    20 -> labels = ParcelReader.readTypedArrayList(p, h, PlaceLabel.CREATOR)
                    21 -> links = ParcelReader.readTypedArrayList(p, h, PlaceLink.CREATOR)
                    22 -> moreLabels = ParcelReader.readTypedArrayList(p, h, PlaceLabel.CREATOR)
                    23 -> rating = ParcelReader.readParcelable(p, h, PlaceRating.CREATOR)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            // All 22 arguments are positional, and several neighbours share a type (ten of the
            // first ten are strings), so a misordered argument compiles without complaint.
            WalletLocation(locationId, address, phone, website, icon, locale, timezone, category, description, brand, segment, markers, info, points, tag, reviews, areas, offline, labels, links, moreLabels, rating)
        }
        // Kind 22 fills a MaskedWallet through single-letter properties in id order: id 2 goes to
        // a, through id 12 going to k. It nests arrays of WalletLocation (id 8) and
        // WalletInstrument (id 9).
        22 -> {
            val end = ParcelReader.readObjectHeader(p)
            var merchantCode: String? = null; var billingAddress: WalletBillingAddress? = null; var shippingAddress: WalletBillingAddress? = null
            var locations: Array<WalletLocation>? = null; var instruments: Array<WalletInstrument>? = null
            var buyerAddress: UserAddress? = null; var deliveryAddress: UserAddress? = null; var paymentRefs: Array<WalletPaymentRef>? = null
            var maskedId: String? = null; var accountId: String? = null; var paymentLines: Array<String>? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    2 -> maskedId = ParcelReader.readString(p, h)
                    3 -> accountId = ParcelReader.readString(p, h)
                    4 -> paymentLines = ParcelReader.readStringArray(p, h)
                    5 -> merchantCode = ParcelReader.readString(p, h)
                    6 -> billingAddress = ParcelReader.readParcelable(p, h, WalletBillingAddress.CREATOR)
                    7 -> shippingAddress = ParcelReader.readParcelable(p, h, WalletBillingAddress.CREATOR)
                    8 -> locations = ParcelReader.readTypedArray(p, h, WalletLocation.CREATOR)
                    9 -> instruments = ParcelReader.readTypedArray(p, h, WalletInstrument.CREATOR)
                    10 -> buyerAddress = ParcelReader.readParcelable(p, h, UserAddress.CREATOR)
                    11 -> deliveryAddress = ParcelReader.readParcelable(p, h, UserAddress.CREATOR)
                    12 -> paymentRefs = ParcelReader.readTypedArray(p, h, WalletPaymentRef.CREATOR)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            // Properties are set only after the loop finishes, so every field read stays local
            // until the whole object has been consumed.
            MaskedWallet().also { it.a = maskedId; it.b = accountId; it.c = paymentLines; it.d = merchantCode; it.e = billingAddress; it.f = shippingAddress; it.g = locations; it.h = instruments; it.i = buyerAddress; it.j = deliveryAddress; it.k = paymentRefs }
        }
        // Kind 23 builds a WalletInstrument. The constructor takes the int type (id 1) first, then
        // id, name and the nested CommonWalletObject, which stays null when id 4 is absent.
        23 -> {
            val end = ParcelReader.readObjectHeader(p)
            var id: String? = null; var walletObject: CommonWalletObject? = null; var type = 0; var name: String? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    1 -> type = ParcelReader.readInt(p, h)
                    2 -> id = ParcelReader.readString(p, h)
                    3 -> name = ParcelReader.readString(p, h)
                    4 -> walletObject = ParcelReader.readParcelable(p, h, CommonWalletObject.CREATOR)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletInstrument(type, id, name, walletObject)
        }
        // Kind 24 builds a WalletPendingIntent wrapping a single PendingIntent at id 1, read with
        // PendingIntent.CREATOR. Without id 1 the property is set to null.
        24 -> {
            val end = ParcelReader.readObjectHeader(p)
            var pendingIntent: PendingIntent? = null
            while (p.dataPosition() < end) { val h = p.readInt()
                when (fieldId(h)) {
                    1 -> pendingIntent = ParcelReader.readParcelable(p, h, PendingIntent.CREATOR)
                    else -> ParcelReader.skipField(p, h)
                }
            }
            ParcelReader.enforceFullyRead(p, end)
            WalletPendingIntent().also { it.pendingIntent = pendingIntent }
        }
        // Kind 25 reads a string, then a ParcelableStatus, in a fixed order with no header. The
        // class loader of ParcelableError is handed to readParcelable to resolve the nested
        // object's class.
        25 -> ParcelableError(
            p.readString(),
            p.readParcelable<ParcelableStatus>(ParcelableError::class.java.classLoader)
        )
        // Kind 26 reads two strings in a fixed order. Either may be null, since readString returns
        // null for a string that was written as null.
        26 -> PairResult(
            p.readString(),
            p.readString()
        )
        // Kind 27 reads two strings and then a ParcelableStatus, in that order, resolving the
        // nested class through TaggedResult's class loader.
        27 -> TaggedResult(
            p.readString(),
            p.readString(),
            p.readParcelable<ParcelableStatus>(TaggedResult::class.java.classLoader)
        )
        // Kind 28 reads a count n followed by n enum names. Each name must match an AddressKind
        // constant exactly, because valueOf throws IllegalArgumentException otherwise, and a null
        // name fails at `!!`. With n = 2, the list gets two entries in the order they were read.
        28 -> {
            val n = p.readInt()
            // A negative n makes the ArrayList constructor throw IllegalArgumentException before
            // any name is read. With n = 0 the loop does not run and an empty ListResult is
            // returned.
            val list = ArrayList<AddressKind>(n)
            for (i in 0 until n) list.add(AddressKind.valueOf(p.readString()!!))
            ListResult(list)
        }
        else -> { p.readInt(); EmptyResult.INSTANCE }
    }

    /**
     * Allocates an array of nulls whose runtime element type is the class this kind builds, then
     * casts it to Array<Any?>. The cast is unchecked, and because JVM arrays keep their element
     * type, storing an object of another class into the array throws ArrayStoreException.
     */
    override fun newArray(size: Int): Array<Any?> = when (kind) {
        // The kind numbers here must stay in step with createFromParcel: kind 0 reads a PointGroup
        // there and allocates PointGroup slots here, and so on through kind 28.
        0 -> arrayOfNulls<PointGroup>(size) as Array<Any?>
        1 -> arrayOfNulls<GeoShape>(size) as Array<Any?>
        2 -> arrayOfNulls<OptionFlags>(size) as Array<Any?>
        3 -> arrayOfNulls<PointSample>(size) as Array<Any?>
        4 -> arrayOfNulls<ErrorInfo>(size) as Array<Any?>
        5 -> arrayOfNulls<ActivityResultData>(size) as Array<Any?>
        6 -> arrayOfNulls<IntentSenderHolder>(size) as Array<Any?>
        7 -> arrayOfNulls<GooglePayIntent>(size) as Array<Any?>
        8 -> arrayOfNulls<WalletOptions>(size) as Array<Any?>
        9 -> arrayOfNulls<WalletCode>(size) as Array<Any?>
        10 -> arrayOfNulls<WalletTokenInfo>(size) as Array<Any?>
        11 -> arrayOfNulls<WalletCardInfo>(size) as Array<Any?>
        12 -> arrayOfNulls<WalletBundle>(size) as Array<Any?>
        13 -> arrayOfNulls<WalletContact>(size) as Array<Any?>
        14 -> arrayOfNulls<WalletAuthInfo>(size) as Array<Any?>
        15 -> arrayOfNulls<WalletBillingAddress>(size) as Array<Any?>
        16 -> arrayOfNulls<WalletAddress>(size) as Array<Any?>
        17 -> arrayOfNulls<WalletOffer>(size) as Array<Any?>
        18 -> arrayOfNulls<FullWallet>(size) as Array<Any?>
        19 -> arrayOfNulls<WalletPaymentRef>(size) as Array<Any?>
        20 -> arrayOfNulls<WalletShippingInfo>(size) as Array<Any?>
        21 -> arrayOfNulls<WalletLocation>(size) as Array<Any?>
        22 -> arrayOfNulls<MaskedWallet>(size) as Array<Any?>
        23 -> arrayOfNulls<WalletInstrument>(size) as Array<Any?>
        24 -> arrayOfNulls<WalletPendingIntent>(size) as Array<Any?>
        25 -> arrayOfNulls<ParcelableError>(size) as Array<Any?>
        26 -> arrayOfNulls<PairResult>(size) as Array<Any?>
        27 -> arrayOfNulls<TaggedResult>(size) as Array<Any?>
        // Kind 28 allocates ListResult slots. Every kind outside 0 to 28 falls through to
        // EmptyResult slots, matching the fallback in createFromParcel.
        28 -> arrayOfNulls<ListResult>(size) as Array<Any?>
        else -> arrayOfNulls<EmptyResult>(size) as Array<Any?>
    }
}
