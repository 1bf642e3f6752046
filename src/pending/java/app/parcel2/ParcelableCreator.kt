/*
 * Rebuilds objects from an Android Parcel for one of many model types, chosen by the integer given
 * to the constructor. Type codes 0 to 28 each have their own branch, and any other value falls
 * through to a final branch that builds an AddressSummary. createFromParcel reads each field in a
 * fixed order and passes the values to that type's constructor. newArray uses the same code to
 * allocate an array of the matching element type. Some branches call CREATOR objects of other
 * types defined here, so those types' layouts are nested inside larger ones.
 */
package app.parcel2

import android.os.Parcel
import android.os.Parcelable
import app.checkout.AddressFieldConfig
import app.checkout.CheckoutItem
import app.checkout.CheckoutSheet
import app.checkout.ClickEvent
import app.checkout.ClickTarget
import app.checkout.LocaleSelection
import app.fraud.FraudCheck
import app.payment.intent.AppConfigSaver
import app.payment.intent.CartTotalsCoroutine
import app.payment.intent.CartTotalsCommitCoroutine
import app.payment.intent.FlowEmitter
import app.payment.intent.InstructionInfo
import app.payment.intent.MenuActionType
import app.payment.intent.PaymentProgress
import app.payment.intent.PaymentSheetDependencies
import app.payment.intent.ProcessingRequest
import app.payment.intent.ReceiptCardBuilder
import com.stripe.android.model.BankAccount
import savedstate.IntHolder
import gesture.ClickHandler
import parcelhelper.IllegalStateHelper
import link.LinkScreenRoute
import locale.CountryCode
import locale.TestIssueType
import model.AddressDetails
import model.AddressKind
import model.AddressSummary
import model.BankDetails
import model.CardSource
import model.Carrier
import model.ContactDetails
import model.Contract
import model.FilterState
import model.FundingMode
import model.IntentJsonParser
import model.ItemCollection
import model.MenuItemInfo
import model.ParcelableToken
import model.PaymentMethodInfo
import model.PaymentRecord
import model.PaymentUsage
import model.Profile
import model.Promotion
import model.Region
import model.ReturnItem
import model.SourceDetail
import model.TaxInfo
import country.CountryOption
import state.ParcelableState
import brand.CardBrandFilter
import order.Attachment
import order.Basket
import order.Contact
import order.Info
import order.ItemDetail
import order.ItemHeader
import order.ItemSelection
import order.ItemStatus
import order.Summary
import order.Totals
import action.ClickAction
import request.RequestParams
import payload.ExtraPayload
import tracking.Tracking
import discount.Discount
import sponsor.Sponsor

/**
 * type is fixed when the creator is built and picks both the read branch and the array element
 * type. Any value outside 0 to 28, negatives included, lands in the AddressSummary branch in both
 * methods, so objects and arrays from one creator always match.
 */
class ParcelableCreator(val type: Int) : Parcelable.Creator<Any> {
    /**
     * Every branch must read values in exactly the order and encoding the matching writer used.
     * One read moved, added or dropped shifts every later read onto the wrong bytes. Three
     * encodings recur: an int flag before an optional value, an enum stored by its name, and a
     * count before a list or map.
     */
    override fun createFromParcel(parcel: Parcel): Any {
        return when (type) {
            // The layout reads, in order: strings, optional and required nested objects, flags, an
            // enum list, string lists, a class-named Parcelable, an Info list, an ItemStatus map
            // and an optional selection.
            0 -> {
                val title = parcel.readString()
                // Optional value: a nonzero int means the ItemHeader body follows. For example,
                // ints [0] give null and read nothing more. Ints [1, …] pass the parcel to
                // ItemHeader.CREATOR, which reads the body.
                val cart = (if (parcel.readInt() != 0) ItemHeader.CREATOR else null)?.createFromParcel(parcel)
                val payments = (if (parcel.readInt() != 0) ItemDetail.CREATOR else null)?.createFromParcel(parcel)
                // Totals has no presence flag and no class name. Its CREATOR reads the body
                // straight away, so the writer must always have written a Totals here.
                val purchase = Totals.CREATOR.createFromParcel(parcel)
                val wallet = (if (parcel.readInt() != 0) Contact.CREATOR else null)?.createFromParcel(parcel)
                val note = (if (parcel.readInt() != 0) RequestParams.CREATOR else null)?.createFromParcel(parcel)
                // A boolean is stored as an int: 0 means false and any other value means true.
                val seller = parcel.readInt() != 0
                val ship = parcel.readInt() != 0
                val selectedStatus = Summary.CREATOR.createFromParcel(parcel)
                // Enum lists hold a count followed by one name per element. A null name fails at
                // the !! and an unknown name makes valueOf throw IllegalArgumentException. A
                // negative count makes the ArrayList constructor throw before any element is read.
                val orderDateCount = parcel.readInt()
                val orderDate = ArrayList<AddressKind>(orderDateCount)
                for (i in 0 until orderDateCount) {
                    orderDate.add(AddressKind.valueOf(parcel.readString()!!))
                }
                val order = parcel.readInt() != 0
                // createStringArrayList gives null when the writer stored a null list, so
                // fulfillment and note2 can be null.
                val fulfillment = parcel.createStringArrayList()
                val note2 = parcel.createStringArrayList()
                // readParcelable first reads a class name, then resolves it with the given class
                // loader, and can return null. Unlike the CREATOR calls, the concrete class is
                // decided by the parcel data.
                val location = parcel.readParcelable<Basket>(ContentBuilder::class.java.classLoader)
                val deliveryHubCount = parcel.readInt()
                val deliveryHub = ArrayList<Info>(deliveryHubCount)
                // The loop stops only when the helper's returned index equals the count. With a
                // count of 3, the indexes go 0, 1, 2 and the loop stops at 3.
                var deliveryHubIndex = 0
                // The helper adds one item created from the parcel and returns the next index.
                while (deliveryHubIndex != deliveryHubCount) {
                    deliveryHubIndex = IllegalStateHelper.readCreated(Info.CREATOR, parcel, deliveryHub, deliveryHubIndex, 1)
                }
                val customer = (if (parcel.readInt() != 0) Attachment.CREATOR else null)?.createFromParcel(parcel)
                val price = parcel.readString()
                val details = (if (parcel.readInt() != 0) LinkScreenRoute.CREATOR else null)?.createFromParcel(parcel)
                val itemCount = parcel.readInt()
                // Each map entry is a class-named Parcelable key followed by an ItemStatus name.
                // If two keys are equal, the later value replaces the earlier one but the key
                // keeps its first position, so the map can end up smaller than itemCount.
                val items = LinkedHashMap<Parcelable?, ItemStatus>(itemCount)
                for (i in 0 until itemCount) {
                    items.put(parcel.readParcelable<Parcelable>(ContentBuilder::class.java.classLoader), ItemStatus.valueOf(parcel.readString()!!))
                }
                val selection = (if (parcel.readInt() != 0) ItemSelection.CREATOR else null)?.createFromParcel(parcel)
                ContentBuilder(title, cart, payments, purchase, wallet, note, seller, ship, selectedStatus, orderDate, order, fulfillment, note2, location, deliveryHub, customer, price, details, items, selection)
            }
            // Two nullable strings, read in the order the constructor takes them.
            1 -> {
                val icon = parcel.readString()
                val label = parcel.readString()
                ClickEvent(icon, label)
            }
            2 -> {
                // The target is a class-named Parcelable and may be null. It is followed by an
                // AddressFieldConfig body with no flag, read with the type-3 layout below.
                val targetType = parcel.readParcelable<Parcelable>(ClickTarget::class.java.classLoader)
                val schemaVersion = AddressFieldConfig.CREATOR.createFromParcel(parcel)
                ClickTarget(targetType, schemaVersion)
            }
            3 -> {
                val customerId = parcel.readInt() != 0
                val isSubmitted = parcel.readInt() != 0
                // fieldKey is a required enum name with no flag. customerId1 is optional: a
                // nonzero flag comes before its name, and a 0 flag leaves it null and reads no
                // string.
                val fieldKey = AddressKind.valueOf(parcel.readString()!!)
                val customerId1 = if (parcel.readInt() != 0) AddressKind.valueOf(parcel.readString()!!) else null
                // Two enum lists follow one after the other, each with its own count. Both must be
                // read in this order, before the two trailing booleans.
                val orderCountSize = parcel.readInt()
                val orderCount = ArrayList<AddressKind>(orderCountSize)
                for (i in 0 until orderCountSize) {
                    orderCount.add(AddressKind.valueOf(parcel.readString()!!))
                }
                val prioritySize = parcel.readInt()
                val priority = ArrayList<AddressKind>(prioritySize)
                for (i in 0 until prioritySize) {
                    priority.add(AddressKind.valueOf(parcel.readString()!!))
                }
                val precedence = parcel.readInt() != 0
                val orderItems = parcel.readInt() != 0
                AddressFieldConfig(customerId, isSubmitted, fieldKey, customerId1, orderCount, priority, precedence, orderItems)
            }
            4 -> {
                // The container is class-named and may be null, and the boolean that follows is
                // read as an int.
                val container = parcel.readParcelable<Parcelable>(CheckoutItem::class.java.classLoader)
                val mainSeq = parcel.readInt() != 0
                CheckoutItem(container, mainSeq)
            }
            5 -> {
                // Both values are class-named Parcelables resolved with LocaleSelection's class
                // loader, and either may be null.
                val displayLanguage = parcel.readParcelable<CountryCode>(LocaleSelection::class.java.classLoader)
                val geoMetadata = parcel.readParcelable<Parcelable>(LocaleSelection::class.java.classLoader)
                LocaleSelection(displayLanguage, geoMetadata)
            }
            6 -> {
                val lang = parcel.readParcelable<Parcelable>(CheckoutSheet::class.java.classLoader)
                val costCenterId = parcel.readString()
                val min = parcel.readInt() != 0
                CheckoutSheet(lang, costCenterId, min)
            }
            7 -> {
                // The constructor receives the parcel itself. value is then set from the next int
                // after whatever that constructor consumes.
                val column = IntHolder(parcel)
                column.value = parcel.readInt()
                column
            }
            8 -> {
                // Each value is read as a Java-serialized object and cast to a nullable type, so a
                // null entry stays null. An object of another type throws ClassCastException.
                // Because of type erasure, the Function1 casts check only the interface and not
                // the parameter types.
                val clickAction = parcel.readSerializable() as ClickAction?
                val onSingleTap = parcel.readSerializable() as Function1<*, *>?
                val onDoubleImageTap = parcel.readSerializable() as Function1<*, *>?
                ClickHandler(clickAction, onSingleTap, onDoubleImageTap)
            }
            9 -> {
                // The two booleans come before an inline FlowEmitter body, which is laid out as in
                // type 10.
                val requestType = parcel.readInt() != 0
                val result = parcel.readInt() != 0
                val results = FlowEmitter.CREATOR.createFromParcel(parcel)
                PaymentProgress(requestType, result, results)
            }
            10 -> {
                // Four booleans, each stored as an int and read in constructor order.
                val title = parcel.readInt() != 0
                val userDescription = parcel.readInt() != 0
                val userId = parcel.readInt() != 0
                val from = parcel.readInt() != 0
                FlowEmitter(title, userDescription, userId, from)
            }
            11 -> {
                val operation = parcel.readString()
                val who = parcel.readString()
                val name = parcel.readString()
                // entry is a class-named CountryOption and may be null. id is a boolean, not a
                // number.
                val entry = parcel.readParcelable<CountryOption>(InstructionInfo::class.java.classLoader)
                val id = parcel.readInt() != 0
                InstructionInfo(operation, who, name, entry, id)
            }
            12 -> {
                // The largest layout. Its nested parts, such as Summary, Contact, RequestParams,
                // InstructionInfo bodies, PaymentProgress and Totals, are each read with their own
                // creator, so a change to any of those layouts also changes this one.
                val currency = parcel.readParcelable<ParcelableToken>(AppConfigSaver::class.java.classLoader)
                val sortName = Summary.CREATOR.createFromParcel(parcel)
                val read = parcel.readInt() != 0
                val include = parcel.readInt() != 0
                val title = parcel.readInt() != 0
                // ReceiptCardBuilder values are stored by name after a count, like the enum lists
                // above.
                val slideCount = parcel.readInt()
                val slides = ArrayList<ReceiptCardBuilder>(slideCount)
                for (i in 0 until slideCount) {
                    slides.add(ReceiptCardBuilder.valueOf(parcel.readString()!!))
                }
                val raw = parcel.createStringArrayList()
                val provider = parcel.readParcelable<Sponsor>(AppConfigSaver::class.java.classLoader)
                val price = parcel.readString()
                val wallet = (if (parcel.readInt() != 0) Contact.CREATOR else null)?.createFromParcel(parcel)
                val note = (if (parcel.readInt() != 0) RequestParams.CREATOR else null)?.createFromParcel(parcel)
                val cartCount = parcel.readInt()
                // Each cart and orders element is read by class name, so every element may be null
                // and may be a different concrete class.
                val cart = ArrayList<Parcelable?>(cartCount)
                for (i in 0 until cartCount) {
                    cart.add(parcel.readParcelable<Parcelable>(AppConfigSaver::class.java.classLoader))
                }
                val itemCount = parcel.readInt()
                val items = ArrayList<InstructionInfo>(itemCount)
                // InstructionInfo elements are read in the type-11 layout through the helper,
                // which adds one element and returns the next index.
                var itemIndex = 0
                while (itemIndex != itemCount) {
                    itemIndex = IllegalStateHelper.readCreated(InstructionInfo.CREATOR, parcel, items, itemIndex, 1)
                }
                val orderCount = parcel.readInt()
                val orders = ArrayList<Parcelable?>(orderCount)
                for (i in 0 until orderCount) {
                    orders.add(parcel.readParcelable<Parcelable>(AppConfigSaver::class.java.classLoader))
                }
                // PaymentProgress is optional here, flagged and then read in the type-9 layout. In
                // contrast, Totals at the next step but one has no flag.
                val requestType = (if (parcel.readInt() != 0) PaymentProgress.CREATOR else null)?.createFromParcel(parcel)
                val handleReturn = parcel.readInt() != 0
                val tiles = Totals.CREATOR.createFromParcel(parcel)
                val request = parcel.readParcelable<ProcessingRequest>(AppConfigSaver::class.java.classLoader)
                // statusFilter and readable are optional enums: a flag, then a name only if the
                // flag is nonzero.
                val statusFilter = if (parcel.readInt() != 0) ReturnItem.valueOf(parcel.readString()!!) else null
                val discount = (if (parcel.readInt() != 0) Discount.CREATOR else null)?.createFromParcel(parcel)
                val restoreItems = (if (parcel.readInt() != 0) Tracking.CREATOR else null)?.createFromParcel(parcel)
                val readable = if (parcel.readInt() != 0) ParcelableState.valueOf(parcel.readString()!!) else null
                val cardBrandFilter = parcel.readParcelable<CardBrandFilter>(AppConfigSaver::class.java.classLoader)
                val threshold = parcel.readString()
                val created = (if (parcel.readInt() != 0) Attachment.CREATOR else null)?.createFromParcel(parcel)
                // The trailing map uses the same key and value encoding as the type-0 map, so the
                // same rule on duplicate keys applies.
                val mapCount = parcel.readInt()
                val map = LinkedHashMap<Parcelable?, ItemStatus>(mapCount)
                for (i in 0 until mapCount) {
                    map.put(parcel.readParcelable<Parcelable>(AppConfigSaver::class.java.classLoader), ItemStatus.valueOf(parcel.readString()!!))
                }
                AppConfigSaver(currency, sortName, read, include, title, slides, raw, provider, price, wallet, note, cart, items, orders, requestType, handleReturn, tiles, request, statusFilter, discount, restoreItems, readable, cardBrandFilter, threshold, created, map)
            }
            13 -> {
                // The anchor is a class-named MenuItemInfo, resolved with MenuActionType's class
                // loader, and may be null.
                val anchor = parcel.readParcelable<MenuItemInfo>(MenuActionType::class.java.classLoader)
                MenuActionType(anchor)
            }
            14 -> {
                // The int is read and dropped so the parcel position moves past what was written
                // for this single object. The shared instance is returned, not a new object.
                parcel.readInt()
                PaymentSheetDependencies
            }
            15 -> {
                // As in type 14, one int is consumed and the shared CartTotalsCommitCoroutine
                // instance is returned.
                parcel.readInt()
                CartTotalsCommitCoroutine
            }
            16 -> {
                // The basket is class-named and may be null.
                val buckets = parcel.readParcelable<Basket>(CartTotalsCoroutine::class.java.classLoader)
                CartTotalsCoroutine(buckets)
            }
            17 -> {
                // The read order is checksum, format, source and then timestamp, a long. The
                // constructor takes timestamp before source, so the two orders have to be kept
                // apart when either one changes.
                val checksum = parcel.readString()
                val format = parcel.readString()
                val source = parcel.readString()
                val timestamp = parcel.readLong()
                FraudCheck(checksum, format, timestamp, source)
            }
            18 -> {
                // The CountryCode body is read inline with the type-19 layout: one string, no flag
                // and no class name.
                val language = CountryCode.CREATOR.createFromParcel(parcel)
                val country = parcel.readString()
                TestIssueType(language, country)
            }
            19 -> {
                val country = parcel.readString()
                CountryCode(country)
            }
            20 -> {
                // CardSource is read inline as two strings, as in type 23. fundingSource is a
                // plain int, while currencyCode is a required FundingMode name.
                val cardBrand = CardSource.CREATOR.createFromParcel(parcel)
                val fundingSource = parcel.readInt()
                val currencyCode = FundingMode.valueOf(parcel.readString()!!)
                val countryCode = parcel.readString()
                SourceDetail(cardBrand, fundingSource, currencyCode, countryCode)
            }
            21 -> {
                val countryCode = parcel.readString()
                val countryName = parcel.readString()
                val stateCode = parcel.readString()
                val stateName = parcel.readString()
                val city = parcel.readString()
                val accessCode = parcel.readString()
                AddressDetails(countryCode, countryName, stateCode, stateName, city, accessCode)
            }
            22 -> {
                val iban = parcel.readString()
                val bankCode = parcel.readString()
                // validUntil and data are optional Stripe BankAccount enums, each with a flag
                // before its name. Eight plain strings lie between them.
                val validUntil = if (parcel.readInt() != 0) BankAccount.Type.valueOf(parcel.readString()!!) else null
                val stateCode = parcel.readString()
                val state = parcel.readString()
                val countryCode = parcel.readString()
                val countryName = parcel.readString()
                val test = parcel.readString()
                val legal = parcel.readString()
                val data = if (parcel.readInt() != 0) BankAccount.Status.valueOf(parcel.readString()!!) else null
                BankDetails(iban, bankCode, validUntil, stateCode, state, countryCode, countryName, test, legal, data)
            }
            23 -> {
                val title = parcel.readString()
                val sortName = parcel.readString()
                CardSource(title, sortName)
            }
            24 -> {
                // Optional ints use two reads. For example, [1, 42] gives 42 and [0] gives null,
                // and in that case the next read is already the payments flag.
                val cart = if (parcel.readInt() != 0) parcel.readInt() else null
                val payments = if (parcel.readInt() != 0) parcel.readInt() else null
                val code = parcel.readString()
                val firstName = parcel.readString()
                val lastName = parcel.readString()
                val phoneNumber = parcel.readString()
                val tradeName = parcel.readString()
                val statement = parcel.readString()
                val displayName = parcel.readString()
                val url = parcel.readString()
                val email = parcel.readString()
                val type = parcel.readString()
                // convention is required: a missing or unknown name throws. schema and provider
                // are optional enums with flags.
                val convention = AddressKind.valueOf(parcel.readString()!!)
                val schema = if (parcel.readInt() != 0) Region.valueOf(parcel.readString()!!) else null
                val latitude = parcel.readString()
                val privacy = parcel.readString()
                val description = parcel.readString()
                val address1 = parcel.readString()
                val address2 = parcel.readString()
                val address3 = parcel.readString()
                val provider = if (parcel.readInt() != 0) Carrier.valueOf(parcel.readString()!!) else null
                ContactDetails(cart, payments, code, firstName, lastName, phoneNumber, tradeName, statement, displayName, url, email, type, convention, schema, latitude, privacy, description, address1, address2, address3, provider)
            }
            25 -> {
                // value is class-named and may be null. The SourceDetail list is read element by
                // element in the type-20 layout.
                val value = parcel.readParcelable<ExtraPayload>(ItemCollection::class.java.classLoader)
                val balanceCount = parcel.readInt()
                val balance = ArrayList<SourceDetail>(balanceCount)
                var balanceIndex = 0
                while (balanceIndex != balanceCount) {
                    balanceIndex = IllegalStateHelper.readCreated(SourceDetail.CREATOR, parcel, balance, balanceIndex, 1)
                }
                ItemCollection(value, balance)
            }
            26 -> {
                // The set keeps insertion order. Its elements are read one at a time by the helper
                // until the index reaches the stored count.
                val locale = AddressKind.valueOf(parcel.readString()!!)
                val supportedLanguagesCount = parcel.readInt()
                val supportedLanguages = LinkedHashSet<AddressKind>(supportedLanguagesCount)
                var supportedLanguagesIndex = 0
                // The helper reads one element into the set and returns the next index.
                while (supportedLanguagesIndex != supportedLanguagesCount) {
                    supportedLanguagesIndex = IllegalStateHelper.readInto(parcel, supportedLanguages, supportedLanguagesIndex, 1)
                }
                val default = parcel.readString()
                // creator and updated are plain ints with no presence flag.
                val creator = parcel.readInt()
                val updated = parcel.readInt()
                val supportEmail = parcel.readString()
                val supportPhone = parcel.readString()
                // address and creditLimit are optional nested bodies. address uses the type-21
                // layout.
                val address = if (parcel.readInt() != 0) AddressDetails.CREATOR.createFromParcel(parcel) else null
                val tradeName = parcel.readString()
                val creditLimit = if (parcel.readInt() != 0) Promotion.CREATOR.createFromParcel(parcel) else null
                // The optional map is a flag, then a count, then key and value string pairs. Keys
                // and values may be null. A repeated key keeps its first position but takes the
                // last value, so [2, "a","x", "a","y"] gives {a=y}.
                val taxBracket = if (parcel.readInt() != 0) {
                    val bankDetailsCount = parcel.readInt()
                    val bankDetails = LinkedHashMap<String?, String?>(bankDetailsCount)
                    for (i in 0 until bankDetailsCount) {
                        bankDetails.put(parcel.readString(), parcel.readString())
                    }
                    bankDetails
                } else null
                Profile(locale, supportedLanguages, default, creator, updated, supportEmail, supportPhone, address, tradeName, creditLimit, taxBracket)
            }
            27 -> {
                // current and next are optional nested bodies read with their CREATORs, while
                // userInfo below is class-named.
                val current = if (parcel.readInt() != 0) IntentJsonParser.CREATOR.createFromParcel(parcel) else null
                val name = parcel.readString()
                val next = if (parcel.readInt() != 0) PaymentMethodInfo.CREATOR.createFromParcel(parcel) else null
                val raw = parcel.readString()
                val rawPrev = parcel.readString()
                val joined = parcel.readString()
                // Optional booleans take two ints. [1, 0] gives false, [1, 5] gives true, and [0]
                // gives null, which reads nothing further.
                val completed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val online = parcel.readInt() != 0
                val userInfo = parcel.readParcelable<FilterState>(PaymentRecord::class.java.classLoader)
                val type = parcel.readString()
                val userRole = if (parcel.readInt() != 0) TaxInfo.CREATOR.createFromParcel(parcel) else null
                val status = if (parcel.readInt() != 0) PaymentUsage.valueOf(parcel.readString()!!) else null
                // userProfile, when flagged as present, is read with the type-28 Contract layout,
                // which itself begins with an inline AddressDetails.
                val userProfile = if (parcel.readInt() != 0) Contract.CREATOR.createFromParcel(parcel) else null
                val userContact = parcel.readString()
                val isPaid = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val extras = parcel.readString()
                PaymentRecord(current, name, next, raw, rawPrev, joined, completed, online, userInfo, type, userRole, status, userProfile, userContact, isPaid, extras)
            }
            28 -> {
                // The address has no flag, so it is always read, using the type-21 layout of six
                // strings.
                val address = AddressDetails.CREATOR.createFromParcel(parcel)
                val carrier = parcel.readString()
                val countryCode = parcel.readString()
                val carrierId = parcel.readString()
                val code = parcel.readString()
                Contract(address, carrier, countryCode, carrierId, code)
            }
            else -> {
                // Fallback branch for any type not matched above. Its layout mixes strings,
                // optional nested bodies, a required boolean, an optional boolean and a
                // class-named FilterState.
                val first = parcel.readString()
                val last = parcel.readString()
                val customer = if (parcel.readInt() != 0) IntentJsonParser.CREATOR.createFromParcel(parcel) else null
                val createdAt = parcel.readString()
                val is24h = parcel.readInt() != 0
                val price = parcel.readString()
                val role = if (parcel.readInt() != 0) TaxInfo.CREATOR.createFromParcel(parcel) else null
                // subscribed is an optional boolean: a flag, then the value if present.
                val subscribed = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
                val state = parcel.readString()
                val date = parcel.readParcelable<FilterState>(AddressSummary::class.java.classLoader)
                AddressSummary(first, last, customer, createdAt, is24h, price, role, subscribed, state, date)
            }
        }
    }

    /**
     * Each branch allocates an array whose runtime element type is the real class. The unchecked
     * cast only views it as Array<Any?>. Storing an object of another class into it throws
     * ArrayStoreException at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(i: Int): Array<Any?> {
        // i is the requested length, and every slot starts as null. The branch mapping here must
        // stay in step with createFromParcel, including the fallback for unknown codes.
        return when (type) {
            0 -> arrayOfNulls<ContentBuilder>(i)
            1 -> arrayOfNulls<ClickEvent>(i)
            2 -> arrayOfNulls<ClickTarget>(i)
            3 -> arrayOfNulls<AddressFieldConfig>(i)
            4 -> arrayOfNulls<CheckoutItem>(i)
            5 -> arrayOfNulls<LocaleSelection>(i)
            6 -> arrayOfNulls<CheckoutSheet>(i)
            7 -> arrayOfNulls<IntHolder>(i)
            8 -> arrayOfNulls<ClickHandler>(i)
            9 -> arrayOfNulls<PaymentProgress>(i)
            10 -> arrayOfNulls<FlowEmitter>(i)
            11 -> arrayOfNulls<InstructionInfo>(i)
            12 -> arrayOfNulls<AppConfigSaver>(i)
            13 -> arrayOfNulls<MenuActionType>(i)
            14 -> arrayOfNulls<PaymentSheetDependencies>(i)
            15 -> arrayOfNulls<CartTotalsCommitCoroutine>(i)
            16 -> arrayOfNulls<CartTotalsCoroutine>(i)
            17 -> arrayOfNulls<FraudCheck>(i)
            18 -> arrayOfNulls<TestIssueType>(i)
            19 -> arrayOfNulls<CountryCode>(i)
            20 -> arrayOfNulls<SourceDetail>(i)
            21 -> arrayOfNulls<AddressDetails>(i)
            22 -> arrayOfNulls<BankDetails>(i)
            23 -> arrayOfNulls<CardSource>(i)
            24 -> arrayOfNulls<ContactDetails>(i)
            25 -> arrayOfNulls<ItemCollection>(i)
            26 -> arrayOfNulls<Profile>(i)
            27 -> arrayOfNulls<PaymentRecord>(i)
            28 -> arrayOfNulls<Contract>(i)
            else -> arrayOfNulls<AddressSummary>(i)
        } as Array<Any?>
    }
}
