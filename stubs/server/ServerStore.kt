// Stands in for the app's server's data: its patients, eye-care provider, catalogue, carts, orders, returns and sign-ins, kept in memory; each answer is worked out from them.
package server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Instant
import java.time.LocalDate
import java.util.Base64
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO

class Patient(
    val id: String, val oktaId: String, var email: String, var password: String?, var firstName: String, var lastName: String,
    var phone: String, val ecpId: String, var question: String?, var answer: String?, var activationStatus: String,
    var activationToken: String?, var appointmentId: String, var informational: String = "OPTED_IN", var promotional: String = "OPTED_OUT",
)

class Ecp(val ecpId: String, val businessName: String, val email: String, val phone: String, val address: Map<String, Any?>,
          val features: List<String>, val questions: List<String>, val visionTestEnabled: Boolean, var theme: String = "DEFAULT")

class Product(val sku: String, val vendorId: String, val vendorName: String, val name: String, val category: String, val price: BigDecimal,
              val upc: String, val productClass: Int, var inventory: Int, val description: String, val parentSku: String, val isParent: Boolean,
              val color: String, val shape: String, val material: String, val gender: String, val size: String)

class Line(val sku: String, val vendorId: String, var quantity: Int)
class Cart(var preOrderId: String?, val created: String, var updated: String, val items: MutableList<Line> = mutableListOf())
class Estimate(val patientId: String, val ecpId: String, val json: Map<String, Any?>, val grandTotal: BigDecimal, val lines: List<Line>, val shipping: BigDecimal, val tax: BigDecimal)
class Intent(val id: String, val secret: String, val amount: Long, var status: String)
class ShopOrder(val poNumber: Int, val patientId: String, val ecpId: String, val lines: List<Line>, val shipping: BigDecimal, val tax: BigDecimal,
                var status: String, var paymentStatus: String, val createdAt: String, val intentId: String,
                val returns: MutableList<Map<String, Any?>> = mutableListOf(), val returned: MutableMap<String, Int> = mutableMapOf(),
                val trackingNumber: String? = null, val events: List<Map<String, Any?>> = emptyList())
class LensItem(val row: Int, val eye: String, val packGroupId: String, val packGroupName: String, val lens: Map<String, String?>,
               var shippedMonths: Int, var inOfficeMonths: Int, val boxMonths: Int, val boxPrice: Int, val code: String)
class OtcLine(val lineItemId: String, val code: String, var quantity: Int, val price: Int, val upc: String, val packingDescription: String)
class LensOrder(val id: String, val patientId: String, var status: String, val friendlyId: String, val createdAt: String, val items: MutableList<LensItem>,
                var address: Map<String, Any?>, var shippingMethod: String = "ground", var poBox: Boolean = false,
                val otc: MutableList<OtcLine> = mutableListOf(), val reorderOf: String? = null, var intentId: String? = null)

class ServerStore {
    private val random = SecureRandom()
    private val signingKey = ByteArray(32).also { random.nextBytes(it) }
    private fun newId(prefix: String) = prefix + (1..12).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
    private fun now() = Instant.now().toString()
    private fun num(v: Any?): String = v?.toString() ?: ""

    // ---- seed data ----
    val ecps = mutableListOf(Ecp("ecp-2001", "Clearview Eye Care", "office@clearview.example", "5035550100",
        mapOf("name" to "Clearview Eye Care", "street" to "200 Main St", "line2" to "Suite 4", "city" to "Portland", "state" to "OR", "postalCode" to "97204", "country" to "USA"),
        listOf("VISION_TEST", "MARKETPLACE", "FACE_SCAN"), listOf("What was the name of your first pet?", "In what city were you born?"), true))
    val patients = mutableListOf(Patient("pat-1001", "00u1seedpatient", "jane.doe@example.com", "Passw0rd!", "Jane", "Doe", "5035550199",
        "ecp-2001", "What was the name of your first pet?", "rex", "ACTIVE", null, "apt-3001"),
        // A patient of the same practice whose account is not active yet: no password, an activation token.
        Patient("pat-1002", "00u1pendingpatient", "alex.kim@example.com", null, "Alex", "Kim", "5035550166",
            "ecp-2001", null, null, "PENDING", "act-1002", "apt-3002"))
    val addresses = mutableMapOf<String, Map<String, Any?>>("pat-1001" to mapOf("name" to "Jane Doe", "street" to "14 Elm St", "line2" to "",
        "city" to "Portland", "state" to "OR", "postalCode" to "97205", "country" to "USA", "isSet" to true, "isPoBox" to false))
    val products = mutableListOf(
        Product("FR-100", "v-frames", "Frameworks", "Aria Frames", "sunglasses", BigDecimal("89.00"), "012345000100", 1, 0, "Round acetate sunglasses", "FR-100", true, "black", "round", "acetate", "unisex", "average"),
        Product("FR-100-BLK", "v-frames", "Frameworks", "Aria Frames Black", "sunglasses", BigDecimal("89.00"), "012345000101", 1, 12, "Round acetate sunglasses, black", "FR-100", false, "black", "round", "acetate", "unisex", "average"),
        Product("FR-100-TOR", "v-frames", "Frameworks", "Aria Frames Tortoise", "sunglasses", BigDecimal("94.00"), "012345000102", 1, 5, "Round acetate sunglasses, tortoise", "FR-100", false, "tortoise", "round", "acetate", "unisex", "average"),
        Product("RD-150", "v-frames", "Frameworks", "Reader +1.50", "readers", BigDecimal("24.00"), "012345000150", 1, 30, "Light metal readers", "RD-150", true, "silver", "rectangle", "metal", "women", "narrow"),
        Product("DR-10", "v-care", "EyeCare Supply", "Soothe Eye Drops", "eye_care", BigDecimal("12.50"), "012345000010", 2, 40, "Lubricating drops, 10 ml", "DR-10", true, "", "", "", "", ""),
    )
    val favorites = mutableMapOf<String, LinkedHashSet<Pair<String, String>>>()
    val carts = mutableMapOf("pat-1001" to Cart(null, "2026-12-01T10:00:00Z", "2026-12-01T10:00:00Z", mutableListOf(Line("DR-10", "v-care", 1))))
    val savedForLater = mutableMapOf<String, MutableList<Line>>()
    val estimates = mutableMapOf<String, Estimate>()
    val intents = mutableMapOf<String, Intent>()
    val shopOrders = mutableListOf(ShopOrder(50001, "pat-1001", "ecp-2001", listOf(Line("RD-150", "v-frames", 2), Line("DR-10", "v-care", 1)),
        BigDecimal("5.99"), BigDecimal("3.03"), "DELIVERED", "paid", "2026-10-02T15:20:00Z", "pi_seed0001", trackingNumber = "1Z999AA10123456784",
        events = listOf(seedEvent("2026-10-03T09:10:00Z", "Shipped", "shipped", "Reno"), seedEvent("2026-10-05T14:45:00Z", "Delivered", "delivered", "Portland"))))
    private fun seedEvent(at: String, description: String, status: String, city: String) = mapOf("timestamp" to at, "description" to description, "result_status" to status,
        "exception_code" to null, "exception_detail" to null, "location" to mapOf("city" to city, "postalCode" to "", "countryCode" to "US", "countryName" to "United States",
            "residential" to false, "streetLines" to emptyList<String>(), "stateOrProvinceCode" to null))
    private val seedLens = mapOf("baseCurve" to "8.5", "lensPower" to "-2.25", "diameter" to "14.2", "axis" to null, "lensColor" to null, "cylinder" to null, "addPower" to null, "monovision" to null)
    val lensOrders = mutableListOf(LensOrder("ord-4001", "pat-1001", "DELIVERED", "TL-4001", "2026-06-11T10:00:00Z", mutableListOf(
        LensItem(0, "RIGHT", "pg-daily", "DailyClear 1-Day", seedLens, 6, 0, 3, 4500, "DC1D-90"),
        LensItem(1, "LEFT", "pg-daily", "DailyClear 1-Day", seedLens + ("lensPower" to "-2.50"), 6, 0, 3, 4500, "DC1D-90")), shipAddress("pat-1001")))
    val otcCatalog = listOf(OtcLine("", "OTC-DROPS", 1, 1250, "012345000010", "10 ml bottle"), OtcLine("", "OTC-CASE", 1, 500, "012345000020", "lens case"))
    val productPacks get() = listOf(mapOf("id" to "pg-daily", "image" to mapOf("url" to "${Server.baseUrl}images/packs/pg-daily.png", "alt" to "DailyClear 1-Day"), "name" to "DailyClear 1-Day",
        "nameAbbreviation" to "DC1D", "manufacturer" to "OptiLab", "codes" to listOf("DC1D-30", "DC1D-90"), "axis" to emptyList<String>(),
        "diameters" to listOf("14.2"), "lensPowers" to (-24..16).map { String.format("%+.2f", it * 0.25) }, "cylinders" to emptyList<String>(),
        "colors" to emptyList<String>(), "addPowers" to emptyList<String>(), "monovisions" to emptyList<Any?>(), "baseCurves" to listOf("8.5", "8.8"),
        "contactLensType" to "SPHERE", "relatedPackGroups" to emptyList<Any>(), "rebateFamily" to "DAILYCLEAR", "productFamily" to "DAILYCLEAR",
        "packGroupType" to "DAILY", "availabilityPerBaseProductId" to emptyList<Any>(), "discontinuationDetails" to null, "brandSlug" to "dailyclear",
        "isBeginTrialEligible" to true, "hasActiveVariants" to true, "isColorLens" to false, "annualSupplyProductFamily" to null,
        "shouldClientRenderVariants" to false, "isPrivateLabel" to false, "innovationType" to null))
    val featureFlags = mutableListOf(mapOf("type" to "VISION_TEST", "controlType" to "ALLOWLISTED"), mapOf("type" to "MARKETPLACE", "controlType" to "ALLOWLISTED"),
        mapOf("type" to "HELP_CHAT", "controlType" to "BLOCKLISTED"))
    var versionCriteria = mapOf("version" to "1.0.0", "message" to "Please update the app to keep ordering.")
    val deviceTokens = mutableMapOf<String, String>()
    val screenings = mutableListOf<JsonObject>()
    private val sessions = mutableMapOf<String, String>()
    private val codes = mutableMapOf<String, Triple<String, String, String>>()
    private val accessTokens = mutableMapOf<String, String>()
    private val refreshTokens = mutableMapOf<String, String>()
    private val otps = mutableMapOf<String, Pair<String, String>>()
    private val otts = mutableMapOf<String, String>()

    // ---- lookups ----
    fun patient(key: String): Patient {
        val k = if (key.count { it == '.' } == 2) claimsOf(key)?.get("sub")?.asString ?: key else key
        return patients.firstOrNull { it.id == k || it.oktaId == k || it.email.equals(k, true) }
            ?: accessTokens[k]?.let { t -> patients.first { it.id == t } } ?: throw HttpError(404, "No patient $key")
    }
    fun ecp(id: String) = ecps.firstOrNull { it.ecpId == id } ?: throw HttpError(404, "No eye-care provider $id")
    fun product(sku: String?, vendorId: String?) = products.firstOrNull { it.sku == sku && (vendorId.isNullOrEmpty() || it.vendorId == vendorId) }
        ?: throw HttpError(404, "No product $sku")
    fun lensOrder(id: String) = lensOrders.firstOrNull { it.id == id } ?: throw HttpError(404, "No order $id")
    private fun JsonElement.str(name: String): String? = asJsonObject.get(name)?.takeIf { !it.isJsonNull }?.asString
    private fun linesOf(items: JsonArray?) = items?.map { val o = it.asJsonObject; val sku = o.get("sku").asString
        Line(sku, o.str("vendor_id") ?: product(sku, null).vendorId, o.get("quantity")?.asInt ?: 0) }.orEmpty()

    // ---- sign-in: Okta authentication API and authorization server ----
    fun authn(r: Request): Any {
        val p = patients.firstOrNull { it.email.equals(r.json.str("username"), true) && it.password != null && it.password == r.json.str("password") && it.activationStatus == "ACTIVE" }
            ?: return Reply(401, Server.gsonText(mapOf("errorCode" to "E0000004", "errorSummary" to "Authentication failed", "errorLink" to "E0000004", "errorId" to newId("oae"), "errorCauses" to emptyList<Any>())))
        val session = newId("st")
        sessions[session] = p.id
        // This always answers SUCCESS once the password matches. Okta's authentication API can
        // also answer with other states, such as MFA_REQUIRED or PASSWORD_EXPIRED, and this stub
        // never gives them.
        return mapOf("status" to "SUCCESS", "sessionToken" to session, "expiresAt" to Instant.now().plusSeconds(300).toString(),
            "_embedded" to mapOf("user" to mapOf("id" to p.oktaId, "profile" to mapOf("login" to p.email, "firstName" to p.firstName, "lastName" to p.lastName, "locale" to "en_US", "timeZone" to "America/Los_Angeles"))))
    }

    fun authorize(r: Request): Reply {
        // Any redirect_uri is accepted and redirected to. Okta's authorize endpoint checks it, and
        // client_id, against the application's registered values and does not redirect to an
        // unregistered URI.
        val redirect = r.q("redirect_uri") ?: throw HttpError(400, "redirect_uri missing")
        val patientId = sessions.remove(r.q("sessionToken") ?: "")
        val query = if (patientId == null) "error=login_required&error_description=The+session+token+is+not+valid" else {
            val code = newId("code")
            // Only the patient, code_challenge and client_id are kept. A nonce in the request is
            // dropped, so the ID token never carries the nonce claim that OpenID Connect has Okta
            // echo back. client_id is stored but never compared when the code is redeemed.
            codes[code] = Triple(patientId, r.q("code_challenge") ?: "", r.q("client_id") ?: "")
            "code=$code"
        }
        return Reply(302, headers = mapOf("Location" to "$redirect${if ('?' in redirect) '&' else '?'}$query&state=${java.net.URLEncoder.encode(r.q("state") ?: "", "UTF-8")}"))
    }

    // Unlike Okta, redeeming a code checks neither client_id nor redirect_uri against the
    // authorize request, and PKCE is always required. A code issued without code_challenge stored
    // an empty challenge, which no encoded SHA-256 digest equals, so that code can never be
    // exchanged.
    fun token(r: Request): Any {
        val form = r.form()
        val patientId = when (form["grant_type"]) {
            "authorization_code" -> codes.remove(form["code"] ?: "")?.takeIf { (_, challenge, _) ->
                Base64.getUrlEncoder().withoutPadding().encodeToString(MessageDigest.getInstance("SHA-256").digest((form["code_verifier"] ?: "").toByteArray())) == challenge
            }?.first
            "refresh_token" -> refreshTokens[form["refresh_token"] ?: ""]
            else -> null
        } ?: return Reply(400, Server.gsonText(mapOf("error" to "invalid_grant", "error_description" to "The grant is not valid")))
        return tokens(patients.first { it.id == patientId }, "${Server.baseUrl.trimEnd('/')}${r.issuerPath}", form["client_id"] ?: "", form["scope"] ?: "openid profile offline_access")
    }

    private fun tokens(p: Patient, issuer: String, clientId: String, scope: String): Map<String, Any?> {
        val now = Instant.now().epochSecond
        // at_hash is a random value rather than the hash of the access token that OpenID Connect
        // defines. auth_time is set on every issue, refreshes included, whereas Okta keeps the
        // time of the original sign-in.
        val claims = mapOf("amr" to listOf("pwd"), "at_hash" to newId(""), "aud" to clientId, "auth_time" to now, "email" to p.email, "exp" to now + 3600,
            "groups" to emptyList<String>(), "iat" to now, "idp" to "okta", "iss" to issuer, "jti" to newId("ID."), "name" to "${p.firstName} ${p.lastName}",
            "preferred_username" to p.email, "sub" to p.oktaId, "ver" to 1)
        val enc = Base64.getUrlEncoder().withoutPadding()
        // The ID token is signed with HS256 using a key drawn afresh for each store, with no kid
        // in its header. Okta signs ID tokens with RS256 and names a key (kid) published at its
        // keys endpoint, so a client that checks signatures against Okta's keys rejects these.
        val unsigned = enc.encodeToString("""{"alg":"HS256","typ":"JWT"}""".toByteArray()) + "." + enc.encodeToString(Server.gsonText(claims).toByteArray())
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }
        // Access and refresh tokens are opaque random ids mapped to the patient, and this store
        // never expires them. Okta's custom authorization servers issue access tokens as signed
        // JWTs that stop being accepted after their lifetime.
        val access = newId("at"); val refresh = newId("rt")
        accessTokens[access] = p.id; refreshTokens[refresh] = p.id
        return mapOf("token_type" to "Bearer", "expires_in" to 3600, "access_token" to access, "refresh_token" to refresh, "scope" to scope,
            "id_token" to unsigned + "." + enc.encodeToString(mac.doFinal(unsigned.toByteArray())))
    }

    /** A signed token naming the signed-in patient, for the face-scan partner. */
    fun partnerToken(r: Request): String {
        val p = accessTokens[r.bearer() ?: ""]?.let { patient(it) } ?: throw HttpError(401, "Sign in first")
        val enc = Base64.getUrlEncoder().withoutPadding()
        val body = enc.encodeToString(Server.gsonText(mapOf("sub" to p.id, "ecp" to p.ecpId, "exp" to Instant.now().epochSecond + 600)).toByteArray())
        return body + "." + enc.encodeToString(Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(signingKey, "HmacSHA256")) }.doFinal(body.toByteArray()))
    }

    private fun claimsOf(jwt: String): JsonObject? = runCatching {
        com.google.gson.JsonParser.parseString(String(Base64.getUrlDecoder().decode(jwt.split('.')[1]))).asJsonObject
    }.getOrNull()

    // ---- account creation and activation ----
    fun activation(token: String) = patients.firstOrNull { it.activationToken == token }?.let { mapOf("email" to it.email, "id" to it.oktaId) }
        ?: throw HttpError(404, "Activation token not found")

    fun startOtp(r: Request): Any {
        val p = patient(r.json.str("email") ?: "")
        val stateId = newId("state"); val otp = String.format("%06d", random.nextInt(1_000_000))
        otps[stateId] = p.email to otp
        println("server: one-time code for ${p.email} is $otp") // stands in for the e-mail that carries it
        // The mailbox's last code, which the start command's `type:LABEL=@code` types: a system property, since
        // Robolectric's sandbox loads its own copy of this class.
        System.setProperty("tallatro.server.sentCode", otp)
        return mapOf("stateId" to stateId)
    }

    fun validateOtp(r: Request): Any {
        val (email, otp) = otps[r.json.str("stateId") ?: ""] ?: throw HttpError(401, "Unknown state")
        if (!email.equals(r.json.str("email"), true) || otp != r.json.str("otp")) throw HttpError(401, "Wrong code")
        otps.remove(r.json.str("stateId"))
        // A one-time token (to set a password and activate) only for an account not active yet; an active one just signs in.
        val ott = if (patient(email).activationStatus == "ACTIVE") null else newId("ott").also { otts[it] = email }
        val t = tokens(patient(email), Server.baseUrl + "oauth2/default", "", "openid profile offline_access")
        return mapOf("access_token" to t["access_token"], "id_token" to t["id_token"], "refresh_token" to t["refresh_token"], "expires_in" to "3600", "ott" to ott)
    }

    fun activateOtt(r: Request): Any {
        val email = otts.remove(r.json.str("ott") ?: "")?.takeIf { it.equals(r.json.str("email"), true) } ?: return mapOf("success" to false)
        patient(email).apply { password = r.json.str("newpassword"); activationStatus = "ACTIVE" }
        return mapOf("success" to true)
    }

    fun createPatientAccount(r: Request): Any {
        val d = r.json.asJsonObject.getAsJsonObject("patientRegistrationRequest")
        val email = d.get("email").asString
        val existing = patients.firstOrNull { it.email.equals(email, true) }
        val p = existing ?: Patient(newId("pat-"), newId("00u"), email, null, d.get("firstName").asString, d.get("lastName").asString,
            d.get("phoneNumber").asString.filter(Char::isDigit), ecp(d.get("ecpId").asString).ecpId, null, null, "PENDING", newId("act"), newId("apt-"),
            d.str("informationalTextState") ?: "OPTED_OUT", d.str("promotionalTextState") ?: "OPTED_OUT").also { patients += it }
        return mapOf("appointmentId" to p.appointmentId, "patientId" to p.id, "ecpId" to p.ecpId, "email" to p.email,
            "isExistingPatient" to (existing != null), "accountActivationToken" to (p.activationToken ?: ""))
    }

    /** The app reads a missing patient from the status: 404 when no patient has this e-mail. */
    fun patientConfirmation(r: Request): Any {
        val p = patients.firstOrNull { it.email.equals(r.q("email"), true) } ?: throw HttpError(404, "No patient ${r.q("email")}")
        return mapOf("isMinor" to false, "isReturningUser" to (p != null), "patientBelongsToEcp" to (p?.ecpId == r.q("ecpId")))
    }

    fun validatePhone(r: Request): Any {
        val digits = (r.q("phone") ?: "").filter(Char::isDigit).removePrefix("1")
        if (digits.length != 10 || digits[0] < '2') throw HttpError(400, "Not a valid US phone number")
        return mapOf("phone" to digits, "valid" to true)
    }

    fun phoneOptIns(phone: String): Any {
        val digits = phone.filter(Char::isDigit).takeLast(10)
        // A number no patient has yet has opted in to nothing.
        val p = patients.firstOrNull { it.phone == digits }
        return mapOf("phoneNumber" to digits, "promotionalTextState" to (p?.promotional ?: "OPTED_OUT"), "informationalTextState" to (p?.informational ?: "OPTED_OUT"))
    }

    fun userRegistration(r: Request): Any {
        val p = patients.firstOrNull { it.email.equals(r.q("email"), true) && it.phone == (r.q("phoneNumber") ?: "").filter(Char::isDigit).takeLast(10) }
            ?: throw HttpError(404, "No registration for these details")
        return mapOf("id" to p.id, "ecpId" to p.ecpId, "firstName" to p.firstName, "email" to p.email, "accountActivationStatus" to p.activationStatus, "activationToken" to p.activationToken)
    }

    /** A web page of the web host: a plain page under the route of one of the app's web destinations. */
    fun webPage(page: String): Reply {
        if (app.tallatro.nav.AppEndpoint.values().none { it.isWeb && it.route == page }) throw HttpError(404, "No page $page")
        return Reply(200, "<html><body><h1>$page</h1></body></html>", "text/html")
    }

    fun signUp(r: Request): String {
        val p = patient(r.json.str("_id") ?: "")
        p.password = r.json.str("pwd"); p.question = r.json.str("securityQuestion"); p.answer = r.json.str("securityAnswer")
        p.activationStatus = "ACTIVE"; p.activationToken = null
        return "true" // the app accepts a sign-up only when the answer reads "true"
    }

    // ---- patient, provider, push tokens, vision screening ----
    /** The questions to choose from: an eye-care provider's, or, for a patient's token in account creation, those of the patient's provider. */
    fun securityQuestions(id: String): Any = (ecps.firstOrNull { it.ecpId == id } ?: ecp(patient(id).ecpId)).questions.map { mapOf("questionText" to it) }

    fun patientDetails(p: Patient) = mapOf("id" to p.id, "firstName" to p.firstName, "lastName" to p.lastName, "email" to p.email, "address" to addresses[p.id],
        "ecpId" to p.ecpId, "prescription" to mapOf("lastExamDate" to lensOrders.filter { it.patientId == p.id }.minOfOrNull { it.createdAt.take(10) }),
        "currentAppointmentId" to p.appointmentId, "reminderSettings" to mapOf("lensSwapReminder" to mapOf("active" to false, "frequency" to "DAILY")))

    fun updatePhone(r: Request): Any? {
        val p = patient(r.params[0])
        p.phone = (r.json.str("phoneNumber") ?: "").filter(Char::isDigit).takeLast(10)
        r.json.asJsonObject.getAsJsonObject("smsOptIn")?.let { p.informational = it.get("informationalTextState").asString; p.promotional = it.get("promotionalTextState").asString }
        return Unit
    }

    fun questionnaireEligible(r: Request) = (patient(r.params[0]).appointmentId == r.params[1]).toString()

    fun saveDeviceToken(r: Request): Any? {
        deviceTokens[patient(r.params[0]).oktaId] = r.json.str("deviceToken") ?: throw HttpError(400, "deviceToken missing")
        return Unit
    }

    fun ecpLookup(phone: String): Any {
        val digits = phone.filter(Char::isDigit).takeLast(10)
        return mapOf("ecps" to ecps.filter { it.phone == digits }.map { e ->
            mapOf("ecpId" to e.ecpId, "businessName" to e.businessName, "email" to e.email, "phoneNumber" to e.phone, "logoUrl" to null, "address" to e.address)
        })
    }

    fun practiceProfile(e: Ecp) = mapOf("ecpId" to e.ecpId, "businessName" to e.businessName, "email" to e.email, "phoneNumber" to e.phone,
        "address" to e.address + mapOf("isSet" to true, "isPoBox" to false), "customizationSettings" to mapOf("logoImage" to null, "theme" to e.theme))

    fun patientSettings(e: Ecp) = mapOf("communications" to null, "visualAcuityTestEnabled" to e.visionTestEnabled)

    fun saveScreening(r: Request): Any? {
        val result = r.json.asJsonObject
        result.addProperty("patientId", patient(r.params[0]).id)
        result.addProperty("EcpId", ecp(r.params[1]).ecpId)
        screenings += result
        return Unit
    }

    /** The patient's shipping address on file; empty fields when there is none. */
    fun shippingInfo(p: Patient): Any {
        val a = addresses[p.id]
        val (first, last) = ((a?.get("name") as String?) ?: "").split(" ", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        return mapOf("data" to mapOf("patient_id" to p.id, "name_first" to first, "name_last" to last,
            "street" to listOf(a?.get("street"), a?.get("line2")).filter { !(it as String?).isNullOrEmpty() },
            "region" to (a?.get("state") ?: ""), "state" to (a?.get("state") ?: ""), "city" to (a?.get("city") ?: ""),
            "country" to (a?.get("country") ?: "US"), "postal" to (a?.get("postalCode") ?: "")))
    }

    fun saveShippingInfo(r: Request): Any? {
        val p = patient(r.params[0])
        val d = r.json.asJsonObject
        val street = d.getAsJsonArray("street")?.map { it.asString }.orEmpty()
        addresses[p.id] = mapOf("name" to listOfNotNull(d.str("name_first"), d.str("name_last")).joinToString(" "), "street" to street.getOrElse(0) { "" },
            "line2" to street.getOrElse(1) { "" }, "city" to d.str("city"), "state" to d.str("state"), "postalCode" to d.str("postal"),
            "country" to (d.str("country") ?: "US"), "isSet" to true, "isPoBox" to false)
        return Unit
    }

    fun addressSuggestions(r: Request): Any {
        val postal = (r.q("postalCode") ?: "").filter(Char::isDigit)
        val cap = { s: String -> s.trim().split(Regex("\\s+")).joinToString(" ") { w -> w.lowercase().replaceFirstChar(Char::uppercase) } }
        if (postal.length < 5 || (r.q("line1") ?: "").isBlank()) return mapOf("version" to "1", "errorString" to "Address not found", "results" to emptyList<Any>(), "resultCode" to "AE01")
        val one = mapOf("Address" to mapOf("AddressLine1" to cap(r.q("line1")!!), "City" to cap(r.q("city") ?: ""), "State" to (r.q("state") ?: "").trim().uppercase(), "PostalCode" to postal.take(5)))
        return mapOf("version" to "1", "errorString" to "", "results" to listOf(one).take((r.q("maxrecords") ?: "1").toInt().coerceAtLeast(1)), "resultCode" to "AS01")
    }

    // ---- catalogue and favourites ----
    fun details(p: Product, lists: Boolean = false): Map<String, Any?> {
        val attrs = mapOf("frame_color" to p.color, "material_composition" to p.material, "lens_composition" to "", "frame_shape" to p.shape,
            "frame_width" to "", "eye_width" to "", "bridge_width" to "", "temple_length" to "", "style_name" to p.name, "size" to p.size, "magnification" to "", "gender" to p.gender)
        val children = products.filter { it.parentSku == p.sku && !it.isParent }
        return mapOf("vendor_id" to p.vendorId, "s3_bucket" to "catalog", "created_at" to "2026-01-05T00:00:00Z", "upc" to p.upc, "s3_keys" to listOf("${p.vendorId}/${p.sku}.png"),
            "vendor_name" to p.vendorName, "s3_thumbnail" to "${p.vendorId}/${p.sku}-thumb.png",
            "product_attributes" to if (lists) attrs.mapValues { (k, v) -> (listOf(p) + children).map { c -> if (k == "frame_color") c.color else v }.distinct() } else attrs,
            "parent_sku" to p.parentSku, "sku" to p.sku, "display_name" to p.name, "display_price" to "\$${p.price}", "vertex_product_class" to p.productClass,
            "category" to p.category, "description" to p.description, "is_parent_item" to p.isParent, "sales_price" to p.price.toPlainString(),
            "inventory" to if (p.isParent && children.isNotEmpty()) children.sumOf { it.inventory } else p.inventory, "updated_at" to "2026-01-05T00:00:00.000000Z",
            "wholesale_price" to p.price.divide(BigDecimal(2)).setScale(2, RoundingMode.HALF_UP).toPlainString(),
            "inventory_status" to if (p.inventory > 0 || children.any { it.inventory > 0 }) "IN_STOCK" else "OUT_OF_STOCK")
    }

    fun productsPage(r: Request, filter: JsonObject?): Any {
        val specs = filter?.getAsJsonObject("product_specs")
        val wanted = { key: String -> specs?.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty() }
        val picked = products.filter { p ->
            (filter?.get("is_parent_item")?.asBoolean ?: true) == p.isParent &&
                (r.q("vendor_id").isNullOrEmpty() || p.vendorId == r.q("vendor_id")) && (r.q("category").isNullOrEmpty() || p.category == r.q("category")) &&
                listOf("frame_color" to p.color, "material_composition" to p.material, "frame_shape" to p.shape, "gender" to p.gender, "size" to p.size)
                    .all { (k, v) -> wanted(k).let { it.isEmpty() || v in it } }
        }
        val limit = r.q("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: picked.size.coerceAtLeast(1)
        val offset = r.q("offset")?.toIntOrNull() ?: 0
        val lists = filter == null || r.q("query_mode") != null
        return mapOf("pagination" to mapOf("page" to offset / limit + 1, "total" to picked.size, "total_pages" to (picked.size + limit - 1) / limit, "limit" to limit),
            "results" to picked.drop(offset).take(limit).map { details(it, lists) })
    }

    fun filteringOptions(): Any {
        val values = { f: (Product) -> String -> products.map(f).filter { it.isNotEmpty() }.distinct() }
        return mapOf("options" to mapOf("product_specs" to mapOf("frame_color" to values { it.color }, "material_composition" to values { it.material },
            "frame_shape" to values { it.shape }, "gender" to values { it.gender }, "size" to values { it.size })))
    }

    /** A product and the options it is sold in: its variants, or itself when it has none. */
    fun productWithOptions(r: Request): Any {
        val p = product(r.q("sku"), r.q("vendor_id"))
        return mapOf("parent" to details(p, true), "options" to products.filter { it.parentSku == p.sku && !it.isParent }.ifEmpty { listOf(p) }.map { details(it) })
    }

    fun vendorCatalogs(vendorId: String?): Any {
        val vendors = products.filter { it.isParent && (vendorId.isNullOrEmpty() || it.vendorId == vendorId) }.groupBy { it.vendorId }.map { (id, ps) ->
            mapOf("item_count" to ps.size, "vendor_id" to id, "vendor_name" to ps[0].vendorName, "logo" to null,
                "categories" to ps.groupBy { it.category }.map { (c, cs) -> mapOf("category" to c, "item_count" to cs.size) })
        }
        return mapOf("vendors" to vendors, "item_count" to vendors.sumOf { it["item_count"] as Int })
    }

    fun favoritesOf(p: Patient) = mapOf("favorites" to favorites[p.id].orEmpty().map { (sku, vendor) -> mapOf("sku" to sku, "vendor_id" to vendor, "patient_id" to p.id) })

    fun updateFavorites(r: Request): String {
        val p = patient(r.q("patient_id") ?: "")
        val set = favorites.getOrPut(p.id) { LinkedHashSet() }
        val pairs = { key: String -> r.json.asJsonObject.get(key)?.takeIf { it.isJsonArray }?.asJsonArray?.map { val o = it.asJsonObject; o.get("sku").asString to o.get("vendor_id").asString }.orEmpty() }
        pairs("add").forEach { product(it.first, it.second); set += it }
        set -= pairs("remove").toSet()
        return Server.gsonText(favoritesOf(p))
    }

    fun swatch(color: String): ByteArray {
        val shade = mapOf("black" to Color.DARK_GRAY, "tortoise" to Color(0x8B5A2B), "silver" to Color.LIGHT_GRAY)[color] ?: Color(0x4F8FBF)
        val image = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 48) for (y in 0 until 48) image.setRGB(x, y, shade.rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    /** A QR code of [text] as a PNG, as the return's reply carries it (`qr_code`, Base64). */
    fun qrCode(text: String): ByteArray {
        val matrix = com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 160, 160)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) Color.BLACK.rgb else Color.WHITE.rgb)
        return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
    }

    fun thumbnail(p: Product) = mapOf("image_extension" to "png", "image_bytes" to Base64.getEncoder().encodeToString(swatch(p.color)))

    fun colors(vendorId: String?) = mapOf("urls" to products.filter { (vendorId.isNullOrEmpty() || it.vendorId == vendorId) && it.color.isNotEmpty() }
        .map { it.color }.distinct().associate { "$it.png" to "${Server.baseUrl}images/colors/$it.png" })

    // ---- marketplace cart, shipping, totals, payment ----
    private fun itemJson(l: Line) = product(l.sku, l.vendorId).let { p ->
        mapOf("vendor_id" to p.vendorId, "sku" to p.sku, "display_name" to p.name, "sales_price" to p.price, "quantity" to l.quantity, "vertex_product_class" to p.productClass, "upc" to p.upc)
    }
    private fun cartDetails(patientId: String, c: Cart?, lines: List<Line>) = mapOf("created_at" to (c?.created ?: now()), "updated_at" to (c?.updated ?: now()),
        "patient_id" to patientId, "pre_order_id" to c?.preOrderId, "items" to lines.map(::itemJson), "abandoned_cart_notification_timestamp" to null)

    fun cartOf(p: Patient, saved: Boolean = false): Any {
        val c = carts[p.id]
        val lines = if (saved) savedForLater[p.id].orEmpty() else c?.items.orEmpty()
        return mapOf("cart_exists" to (if (saved) savedForLater.containsKey(p.id) else c != null), "cart" to cartDetails(p.id, c, lines))
    }

    fun getCart(r: Request): Any {
        val p = patient(r.params[0])
        if (r.q("auto_create") == "true") carts.getOrPut(p.id) { Cart(null, now(), now()) }
        return cartOf(p)
    }

    fun updateCart(r: Request): Any {
        val p = patient(r.params[0])
        val lines = linesOf(r.json.asJsonObject.getAsJsonArray("items")).filter { it.quantity > 0 }
        lines.forEach { l -> if (product(l.sku, l.vendorId).inventory < l.quantity) throw HttpError(409, "Only ${product(l.sku, l.vendorId).inventory} of ${l.sku} left") }
        val c = carts.getOrPut(p.id) { Cart(null, now(), now()) }
        c.items.clear(); c.items += lines; c.updated = now()
        r.json.str("pre_order_id")?.let { c.preOrderId = it }
        return cartOf(p)
    }

    fun saveForLater(r: Request, add: Boolean): Any {
        val p = patient(r.params[0])
        val list = savedForLater.getOrPut(p.id) { mutableListOf() }
        for (l in linesOf(r.json.asJsonObject.getAsJsonArray("items"))) {
            val have = list.firstOrNull { it.sku == l.sku && it.vendorId == l.vendorId }
            if (add) { product(l.sku, l.vendorId); if (have == null) list += l else have.quantity += l.quantity } else if (have != null) list -= have
        }
        return cartOf(p, saved = true)
    }

    private fun rateOf(vendorTotal: BigDecimal, code: String) = when (code) {
        "STANDARD" -> if (vendorTotal >= BigDecimal(50)) BigDecimal("0.00") else BigDecimal("5.99")
        "EXPEDITED" -> BigDecimal("14.99")
        else -> throw HttpError(400, "Unknown shipping service $code")
    }
    private fun taxRate(state: String) = BigDecimal(mapOf("CA" to "0.0725", "NY" to "0.04", "TX" to "0.0625", "WA" to "0.065", "OR" to "0.00").getOrDefault(state.uppercase(), "0.05"))
    private fun subtotal(lines: List<Line>) = lines.fold(BigDecimal.ZERO) { s, l -> s + product(l.sku, l.vendorId).price * BigDecimal(l.quantity) }

    fun shippingOptions(p: Patient, address: JsonElement): Any {
        val lines = carts[p.id]?.items.orEmpty()
        if (address.isJsonObject && (address.str("postal") ?: "").filter(Char::isDigit).length < 5) throw HttpError(400, "Postal code is not valid")
        return mapOf("shipments" to lines.groupBy { it.vendorId }.map { (vendor, ls) ->
            mapOf("vendor_name" to product(ls[0].sku, vendor).vendorName, "options" to listOf("STANDARD" to "Standard (5-7 days)", "EXPEDITED" to "Expedited (2 days)").map { (code, name) ->
                mapOf("service_code" to code, "display_name" to name, "rate" to rateOf(subtotal(ls), code), "vendor_id" to vendor)
            })
        })
    }

    fun estimateTotals(r: Request): Any {
        val p = patient(r.params[0]); val b = r.json.asJsonObject
        val c = carts[p.id]?.takeIf { it.items.isNotEmpty() } ?: throw HttpError(400, "The cart is empty")
        val state = b.get("state").asString
        val selections = b.getAsJsonArray("shipping_selections").associate { it.asJsonObject.get("vendor_id").asString to it.asJsonObject.get("service_code").asString }
        val shipments = c.items.groupBy { it.vendorId }.map { (vendor, ls) ->
            val sub = subtotal(ls)
            val ship = rateOf(sub, selections[vendor] ?: throw HttpError(400, "No shipping selected for $vendor"))
            val taxes = ls.map { l -> product(l.sku, l.vendorId).let { pr -> mapOf("upc" to pr.upc, "sku" to pr.sku, "sales_tax" to (pr.price * BigDecimal(l.quantity) * taxRate(state)).setScale(2, RoundingMode.HALF_UP)) } }
            mapOf("sub_total" to sub, "shipping" to ship, "sales_tax" to taxes.fold(BigDecimal.ZERO) { s, t -> s + t["sales_tax"] as BigDecimal }, "tax_by_item" to taxes,
                "ship_from" to mapOf("vendor_id" to vendor, "street" to listOf("1 Warehouse Way"), "city" to "Reno", "state" to "NV", "region" to "NV", "country" to "US", "postal" to "89501", "display_name" to product(ls[0].sku, vendor).vendorName))
        }
        val items = shipments.fold(BigDecimal.ZERO) { s, m -> s + m["sub_total"] as BigDecimal }
        val shipping = shipments.fold(BigDecimal.ZERO) { s, m -> s + m["shipping"] as BigDecimal }
        val tax = shipments.fold(BigDecimal.ZERO) { s, m -> s + m["sales_tax"] as BigDecimal }
        val preOrderId = r.q("pre_order_id")?.takeIf { it.isNotBlank() } ?: c.preOrderId ?: newId("pre-")
        c.preOrderId = preOrderId
        val shipTo = mapOf("patient_id" to p.id) + listOf("first_name", "last_name", "email", "state", "region", "city", "postal", "country").associateWith { b.str(it) } +
            ("street" to b.getAsJsonArray("street").map { it.asString })
        val json = mapOf("patient_id" to p.id, "pre_order_id" to preOrderId, "ecpId" to (b.str("ecp_id") ?: p.ecpId), "grand_total" to items + shipping + tax,
            "item_total" to items, "total_shipping" to shipping, "total_tax" to tax, "shipments" to shipments, "cart" to cartDetails(p.id, c, c.items), "ship_to" to shipTo)
        estimates[preOrderId] = Estimate(p.id, json["ecpId"] as String, json, items + shipping + tax, c.items.map { Line(it.sku, it.vendorId, it.quantity) }, shipping, tax)
        return json
    }

    private fun newIntent(amount: Long): Intent {
        val id = newId("pi_")
        return Intent(id, id + "_secret_" + newId(""), amount, "requires_payment_method").also { intents[id] = it }
    }

    fun cartPaymentIntent(r: Request): Any {
        val e = estimates[r.json.str("pre_order_id") ?: ""] ?: throw HttpError(400, "Estimate the totals first")
        val intent = newIntent(e.grandTotal.movePointRight(2).toLong())
        shopOrders += ShopOrder((shopOrders.maxOfOrNull { it.poNumber } ?: 50000) + 1, e.patientId, e.ecpId, e.lines, e.shipping, e.tax, "PROCESSING", "pending", now(), intent.id)
        return mapOf("client_secret" to intent.secret)
    }

    // ---- marketplace orders and returns ----
    private fun lineItem(l: Line) = itemJson(l) + ("sales_price" to product(l.sku, l.vendorId).price.movePointRight(2).toInt())

    fun shopOrderJson(o: ShopOrder): Map<String, Any?> {
        val items = o.lines.fold(BigDecimal.ZERO) { s, l -> s + product(l.sku, l.vendorId).price * BigDecimal(l.quantity) }
        val available = o.lines.map { Line(it.sku, it.vendorId, it.quantity - (o.returned[it.sku] ?: 0)) }.filter { it.quantity > 0 }
        return mapOf("dsco_order_id" to "dsco-${o.poNumber}", "shipment_status" to o.status, "order_total" to (items + o.shipping + o.tax).toPlainString(),
            "shipment_method" to "STANDARD", "line_items" to o.lines.map(::lineItem), "po_number" to o.poNumber, "sales_tax_total" to o.tax.toPlainString(),
            "updated_at" to o.createdAt, "shipping_total" to o.shipping.toPlainString(), "patient_id" to o.patientId, "ecp_id" to o.ecpId, "order_status" to o.status,
            "payment_status" to o.paymentStatus, "order_timestamp" to o.createdAt, "stripe_payment_intent_id" to o.intentId, "shipment_carrier" to "UPS",
            "created_at" to o.createdAt, "supplier_order_id" to "sup-${o.poNumber}", "shipment" to shipmentJson(o), "returns" to o.returns,
            "display_status" to displayStatus[o.status], "is_return_eligible" to (o.status == "DELIVERED" && available.isNotEmpty()),
            "available_items_for_return" to available.map(::lineItem))
    }

    /** The order's status as the order list shows it (the app matches these texts). */
    private val displayStatus = mapOf("PROCESSING" to "Processing", "SHIPPED" to "Shipped", "OUT_FOR_DELIVERY" to "Out for Delivery", "DELIVERED" to "Delivered")

    /** The order's shipment once it has a tracking number: sent to the patient's shipping address, with the carrier's status events. */
    private fun shipmentJson(o: ShopOrder): Map<String, Any?>? = o.trackingNumber?.let { shipmentJson(o, it, "SHIPMENT", o.events) }

    /** A parcel of the order (its delivery or a return) in the shape the app's Shipment reads. */
    private fun shipmentJson(o: ShopOrder, tracking: String, type: String, events: List<Map<String, Any?>>): Map<String, Any?> {
        val p = patients.first { it.id == o.patientId }; val a = addresses[o.patientId]!!
        return mapOf("po_number" to o.poNumber, "shipment_state" to a["state"], "status_events" to events, "rithum_po_number" to null, "shipment_postal" to a["postalCode"],
            "created_at" to (events.firstOrNull()?.get("timestamp") ?: now()), "tracking_number" to tracking, "shipment_country" to a["country"], "id" to newId("shp-"),
            "shipment_type" to type, "shipment_city" to a["city"], "shipment_email" to p.email, "patient_id" to o.patientId, "shipment_name" to a["name"], "ecp_id" to o.ecpId,
            "shipment_phone" to p.phone, "shipment_address" to listOf(a["street"]), "is_active" to true, "updated_at" to (events.lastOrNull()?.get("timestamp") ?: now()),
            "shipment_region" to a["state"], "delivered_date" to events.lastOrNull { it["result_status"] == "delivered" }?.get("timestamp"), "estimated_delivery_date" to null)
    }

    fun newReturn(r: Request): Any {
        val p = patient(r.params[0]); val b = r.json.asJsonObject
        val o = shopOrders.firstOrNull { it.patientId == p.id && it.poNumber.toString() == b.get("po_number").asString } ?: throw HttpError(404, "No order ${b.get("po_number")}")
        if (o.status != "DELIVERED") throw HttpError(409, "Order ${o.poNumber} is not delivered yet")
        val lines = linesOf(b.getAsJsonArray("items"))
        for (l in lines) if (l.quantity <= 0 || l.quantity > (o.lines.firstOrNull { it.sku == l.sku }?.quantity ?: 0) - (o.returned[l.sku] ?: 0)) throw HttpError(409, "Cannot return ${l.quantity} of ${l.sku}")
        lines.forEach { o.returned[it.sku] = (o.returned[it.sku] ?: 0) + it.quantity }
        val tracking = "1Z" + newId("").uppercase()
        val label = Base64.getEncoder().encodeToString("%PDF-1.4\n% Return label ${o.poNumber} $tracking\n%%EOF\n".toByteArray())
        val due = LocalDate.now().plusDays(5).toString()
        val sub = subtotal(lines)
        o.returns += mapOf("updated_at" to now(), "return_status" to "INITIATED", "patient_id" to p.id, "return_reason" to b.get("return_reason").asString, "tracking_number" to tracking,
            "estimated_delivery" to due, "encoded_pdf_label" to label, "binary_barcode" to "", "qr_code" to null, "id" to newId("ret-"), "created_at" to now(), "po_number" to o.poNumber,
            "ecp_id" to o.ecpId, "line_items" to lines.map(::lineItem), "ship_date_stamp" to LocalDate.now().toString(), "net_return_charge" to sub.toFloat(), "string_barcode" to tracking,
            "shipment" to shipmentJson(o, tracking, "RETURN", emptyList()))
        return mapOf("po_number" to o.poNumber.toString(), "tracking_number" to tracking, "encoded_pdf_label" to label, "qr_code" to Base64.getEncoder().encodeToString(qrCode(tracking)), "estimated_delivery" to due)
    }

    // ---- contact-lens orders ----
    /** A lens order's address, in the shape its readers (the order, its cart lines, the cart changes) take: the address on file. */
    private fun shipAddress(patientId: String) = addresses[patientId]!!
    private fun boxes(i: LensItem) = (i.shippedMonths + i.boxMonths - 1) / i.boxMonths
    fun cartJson(o: LensOrder) = mapOf("items" to o.items.map { i ->
        mapOf("row" to i.row, "eye" to i.eye, "packGroupId" to i.packGroupId, "packGroupName" to i.packGroupName, "lensParameters" to i.lens,
            "monthSupply" to mapOf("shippedSupply" to i.shippedMonths, "inOfficeSupply" to i.inOfficeMonths, "totalSupply" to i.shippedMonths + i.inOfficeMonths),
            "shippingAddress" to o.address, "products" to listOf(mapOf("code" to i.code, "quantity" to boxes(i), "price" to i.boxPrice, "promotionalFreebie" to false)))
    })
    fun lensOrderJson(o: LensOrder) = mapOf("_id" to o.id, "status" to o.status, "friendlyId" to o.friendlyId, "createdAt" to o.createdAt, "cart" to cartJson(o))

    private fun shippingPrice(o: LensOrder, method: String) = when (method) {
        "ground" -> if ((o.items.maxOfOrNull { it.shippedMonths + it.inOfficeMonths } ?: 0) >= 12) 0 else 495
        "expedited" -> 1495
        "overnight" -> 2995
        else -> throw HttpError(400, "Unknown shipping method $method")
    }
    fun priceBreakdown(o: LensOrder): Map<String, Any> {
        val lens = o.items.sumOf { boxes(it) * it.boxPrice }
        val otc = o.otc.sumOf { it.quantity * it.price }
        val tax = taxRate((o.address["state"] ?: "") as String).multiply(BigDecimal(lens + otc)).setScale(0, RoundingMode.HALF_UP).toInt()
        val ship = shippingPrice(o, o.shippingMethod)
        return mapOf("tallatroPriceBreakdown" to mapOf("total" to lens + otc + ship + tax, "shippingCost" to ship, "ecpShippingCost" to 0, "otcCost" to otc, "contactLensCost" to lens,
            "tax" to mapOf("tax" to tax, "nonStateTax" to 0, "careTax" to 0, "salesTax" to tax, "stateTax" to tax)))
    }
    private fun cartMod(o: LensOrder) = mapOf("_id" to o.id, "shippingAddress" to o.address,
        "shippingMethod" to mapOf("pobox" to o.poBox, "shippingMethodOption" to o.shippingMethod, "priceBreakdown" to priceBreakdown(o)))
    private fun open(o: LensOrder) = o.also { if (it.status !in setOf("LINK_SENT", "PENDING")) throw HttpError(409, "Order ${o.id} is ${o.status}") }

    fun reorder(r: Request): Any {
        val p = patient(r.params[0]); val old = lensOrder(r.params[1])
        if (old.patientId != p.id) throw HttpError(404, "No order ${old.id} for this patient")
        val id = newId("ord-")
        lensOrders += LensOrder(id, p.id, "PENDING", "TL-" + (4000 + lensOrders.size + 1), now(),
            old.items.map { LensItem(it.row, it.eye, it.packGroupId, it.packGroupName, it.lens, it.shippedMonths, it.inOfficeMonths, it.boxMonths, it.boxPrice, it.code) }.toMutableList(),
            shipAddress(p.id), reorderOf = old.id)
        return listOf(mapOf("_id" to id))
    }

    fun linkSent(p: Patient, reorders: Boolean): Any {
        val o = lensOrders.lastOrNull { it.patientId == p.id && it.status in setOf("LINK_SENT", "PENDING") && (it.reorderOf != null) == reorders }
            ?: throw HttpError(404, "No open ${if (reorders) "reorder" else "order"}")
        val e = ecp(p.ecpId)
        return mapOf("orderId" to o.id, "scenario" to if (o.status == "LINK_SENT") "FINISH_ORDER_LINK_SENT" else if (reorders) "REORDER" else "ORDER", "orderBlockers" to mapOf("ecpIsOffboarded" to !ecps.contains(e),
            "ecpIsHardHoldOrPending" to false, "ecpIsNotAbleToOrder" to false, "cancelledOrderOrNotFromCurrentEcp" to (o.status == "CANCELLED"), "maxSupplyDetails" to null))
    }

    fun maxSupply(o: LensOrder) = mapOf("orderId" to o.id, "maxSupplyMapping" to o.items.groupBy { it.packGroupId }.map { (pg, items) ->
        mapOf("packGroupId" to pg, "maxSupplyByEye" to mapOf("left" to if (items.any { it.eye == "LEFT" }) 12 else 0, "right" to if (items.any { it.eye == "RIGHT" }) 12 else 0))
    })

    fun priceRanges(o: LensOrder): Any {
        val supplies = { dispensed: Boolean -> o.items.distinctBy { it.packGroupId to it.lens }.map { i ->
            val hash = MessageDigest.getInstance("SHA-256").digest(i.lens.toString().toByteArray()).take(6).joinToString("") { "%02x".format(it) }
            mapOf("packGroupId" to i.packGroupId, "lensParametersHash" to hash, "breakdown" to listOf(3, 6, 12).map { months ->
                val boxes = (months + i.boxMonths - 1) / i.boxMonths
                mapOf("numberOfMonths" to months, "monthSupplyPrice" to boxes * i.boxPrice, "products" to listOf(mapOf("lineItemId" to null, "code" to i.code,
                    "quantity" to boxes, "price" to i.boxPrice, "variantCode" to i.code, "distributorMaterialId" to "dm-${i.code}", "upc" to "",
                    "packingDescription" to "${i.boxMonths * 30} lenses", "isDispensed" to dispensed, "isPromotionalFreebie" to false)))
            })
        } }
        return mapOf("inOfficeSupply" to supplies(true), "shippedSupply" to supplies(false))
    }

    fun updateQuantity(r: Request): Any {
        val o = open(lensOrder(r.params[1]))
        for (change in r.json.asJsonArray.map { it.asJsonObject }) {
            val item = o.items.firstOrNull { it.row == change.get("row").asInt && it.eye == change.get("eye").asString } ?: throw HttpError(404, "No row ${change.get("row")}")
            val supply = change.getAsJsonObject("monthSupply")
            if (supply.get("shippedSupply").asInt + supply.get("inOfficeSupply").asInt > 12) throw HttpError(400, "More than the maximum supply")
            item.shippedMonths = supply.get("shippedSupply").asInt; item.inOfficeMonths = supply.get("inOfficeSupply").asInt
        }
        return listOf(cartMod(o))
    }

    fun lensShippingOptions(o: LensOrder) = listOf("ground", "expedited", "overnight").map { m ->
        mapOf("shippingMethodOption" to m, "price" to shippingPrice(o, m), "display" to true, "defaultShippingMethod" to (m == "ground"),
            "disabledReason" to if (o.poBox && m != "ground") "PO_BOX" else "", "isPracticeCoveringShipping" to false)
    }

    fun updateShippingMethod(r: Request): Any {
        val o = open(lensOrder(r.params[1]))
        val method = r.json.str("shippingMethod") ?: throw HttpError(400, "shippingMethod missing")
        val poBox = r.json.asJsonObject.get("isPOBox")?.asBoolean ?: false
        shippingPrice(o, method)
        if (poBox && method != "ground") throw HttpError(400, "$method does not ship to a PO box")
        o.shippingMethod = method; o.poBox = poBox
        return listOf(mapOf("_id" to o.id, "priceBreakdown" to priceBreakdown(o)))
    }

    fun updateOtcCart(r: Request): Any {
        val o = open(lensOrder(r.params[1]))
        for (u in r.json.asJsonArray.map { it.asJsonObject }) {
            val code = u.get("code").asString
            val known = otcCatalog.firstOrNull { it.code == code } ?: throw HttpError(404, "No product $code")
            o.otc.removeAll { it.code == code }
            if (u.get("quantity").asInt > 0) o.otc += OtcLine(u.str("lineItemId") ?: newId("li-"), code, u.get("quantity").asInt, known.price, known.upc, known.packingDescription)
        }
        return cartMod(o)
    }

    fun otcProducts(p: Patient): Any {
        val open = lensOrders.lastOrNull { it.patientId == p.id && it.status in setOf("LINK_SENT", "PENDING") }
        return mapOf("associations" to otcCatalog.map { mapOf("otcProductCode" to it.code, "lensProductCode" to "DC1D-90") }, "otcProducts" to otcCatalog.map { c ->
            mapOf("distributor" to "EyeCare Supply", "manufacturer" to "OptiLab", "added" to (open?.otc?.any { it.code == c.code } == true), "isPriced" to true,
                "price" to mapOf("currencyIso" to "USD", "oneTimeOrderPrice" to c.price), "brand" to "OptiLab", "code" to c.code, "images" to emptyList<Any>(),
                "name" to c.packingDescription, "packSize" to 1, "annualDiscount" to mapOf("amount" to 10.0, "type" to "PERCENT", "enabled" to (c.code == "OTC-DROPS")),
                "productCategory" to "OTC", "productClass" to "CARE", "size" to c.packingDescription, "multiple" to 1, "volumeLimit" to 6, "solution" to "",
                "upc" to c.upc, "productLabel" to c.packingDescription, "productType" to "OTC")
        })
    }

    /** Of the given orders (the app sends its order and reorder ids), the first of the patient's still open ones takes the OTC coupon: its id, else empty. */
    fun otcEligibility(r: Request): String {
        val p = patient(r.params[0])
        val ids = r.json.asJsonArray.map { it.asString }
        return lensOrders.firstOrNull { it.id in ids && it.patientId == p.id && it.status in setOf("LINK_SENT", "PENDING") }?.id ?: ""
    }

    fun addShipping(r: Request): Any? {
        val o = open(lensOrder(r.params[1])); val b = r.json
        val street = b.str("street") ?: throw HttpError(400, "street missing")
        o.poBox = Regex("(?i)\\bp\\.?\\s*o\\.?\\s*box\\b").containsMatchIn(street)
        o.address = mapOf("name" to b.str("name"), "street" to street, "line2" to (b.str("line2") ?: ""), "city" to b.str("city"), "state" to b.str("state"),
            "postalCode" to b.str("postalCode"), "country" to b.str("country"), "isSet" to true, "isPoBox" to o.poBox)
        return Unit
    }

    fun orderPaymentIntent(o: LensOrder): Any {
        open(o)
        val total = (priceBreakdown(o)["tallatroPriceBreakdown"] as Map<*, *>)["total"] as Int
        val intent = newIntent(total.toLong()).also { o.intentId = it.id }
        return mapOf("clientSecret" to intent.secret)
    }

    fun processPaymentIntent(r: Request): Any {
        val o = open(lensOrder(r.params[0]))
        val id = r.json.str("paymentIntentId") ?: ""
        val intent = intents[id.substringBefore("_secret_")]?.takeIf { it.id == o.intentId } ?: throw HttpError(404, "No payment intent $id for ${o.id}")
        intent.status = "succeeded"
        return mapOf("clientSecret" to intent.secret)
    }

    fun checkout(o: LensOrder): Any? {
        open(o)
        if (intents[o.intentId ?: ""]?.status != "succeeded") throw HttpError(402, "Order ${o.id} is not paid")
        o.status = "RECEIVED"
        return Unit
    }
}
