package app.tallatro.nav

import analytics.ScreenType

/**
 * The app's destinations. Each one names its route (the nav-graph route, the DEST_KEY extra and
 * the deep link path segment), the activity that hosts it and whether it is a web page shown by
 * the web view activity from the network config's web targets.
 *
 * Callers route on the declaration order: for deep links, ordinals 2 and 3 take the ECP id from
 * the last path segment and ordinal 4 from the ecpId query parameter; the web view opens ordinals
 * 37, 41 and 56 (MyOrders, NewOrder, ReOrder) with an order id and ordinal 92 (Questionnaire) with
 * the ECP id and the user id token. Keep these entries at their places.
 */
enum class AppEndpoint(
    @JvmField val route: String,
    private val activityClassName: String,
    val isWeb: Boolean = false,
    /** The caller's bundle is handed on untouched, without route or web url keys. */
    val usesRawArguments: Boolean = false,
    /** The screen that a navigation here logs as viewed; null logs nothing. */
    val screenType: ScreenType? = null,
) {
    Dashboard("dashboard", MAIN, screenType = ScreenType.DASHBOARD),
    Dashboard2("dashboard2", MAIN),
    EcpLookup("ecp-lookup", SIGN_UP),
    EcpPatientRegister1("ecp-patient-register", SIGN_UP),
    EcpPatientRegisterAccountActivated("ecp-patient-account-activated", SIGN_UP),
    EcpPatientRegister2("ecp-patient-register2", SIGN_UP),
    EcpPatientRegisterConsent("ecp-patient-register-consent", SIGN_UP),
    EcpPatientRegisterMsgOptIn("ecp-patient-register-msg-opt-in", SIGN_UP),
    Intro("intro", MAIN),
    Login("login", MAIN),
    AccountVerification("account-verification", MAIN),
    GuestConsent("guest-consent", MAIN),
    AccountSignup("account-signup", MAIN),
    AccountSignup2("account-signup2", MAIN),
    AccountSecQuestions("account-sec-questions", MAIN),
    About("about", MAIN),
    EyeDryness("eye-dryness", MAIN),
    HelpGuest("help-guest", MAIN),
    MyDoctor("my-doctor", MAIN),
    Notifications("notifications", MAIN),
    Store("store", MARKET_PLACE),
    ProductList("product-list", MARKET_PLACE),
    ProductDetail("product-detail", MARKET_PLACE),
    AccountManagement("account_management", MARKET_PLACE),
    MyEyeCare("my-eye-care", MARKET_PLACE),
    MyAccountMarketPlace("my-account-marketplace", MARKET_PLACE),
    MyOrdersMarketPlace("my-orders-marketplace", MARKET_PLACE),
    OrderDetails("order-details", MARKET_PLACE),
    OrderTrackingDetails("order-tracking-details", MARKET_PLACE),
    OrderWarranty("order-warranty", MARKET_PLACE),
    Returns("returns", MARKET_PLACE),
    ReturnsReason("returns-reason", MARKET_PLACE),
    ReturnsShipment("returns-shipment", MARKET_PLACE),
    ReturnsReview("returns-review", MARKET_PLACE),
    ReturnsQR("returns-qr", MARKET_PLACE),
    Cart("cart", CART),
    ShippingAndPayment("shipping-and-payment", CART),
    MyOrders("my-orders", WEB, isWeb = true),
    ShippingAdd("shipping-add", CART),
    OrderCompleed("order-completed", CART),
    PatientRxActivity("patient-rx", PATIENT_RX, usesRawArguments = true),
    NewOrder("new-order", WEB, isWeb = true),
    PatientRxView("patient-rx-view", PATIENT_RX),
    TopologyHub("topology-hub", TOPOLOGY),
    TopologyLanding("topology-landing", TOPOLOGY),
    TopologyExpectations("topology-expectations", TOPOLOGY),
    TopologyInstructions("topology-instructions", TOPOLOGY),
    TopologyFaceScan("topology-face-scan", TOPOLOGY),
    TopologyFaceScanResult("topology-face-scan-result", TOPOLOGY),
    VisionTestInstructionsActivity("vision-test-instructions", VISION_INSTRUCTIONS, usesRawArguments = true),
    VisionTestInstructionsOverview("vision-test-instructions-overview", VISION_INSTRUCTIONS),
    VisionTestPermissions("vision-test-permissions", VISION_INSTRUCTIONS),
    VisionTestInstructionsAudio("vision-test-instructions-audio", VISION_INSTRUCTIONS),
    VisionTestInstructionsBrightness("vision-test-instructions-brightness", VISION_INSTRUCTIONS),
    VisionTestInstructionsPlacement("vision-test-instructions-placement", VISION_INSTRUCTIONS),
    VisionTestInstructionsSurroundings("vision-test-instructions-surroundings", VISION_INSTRUCTIONS),
    ReOrder("re-order", WEB, isWeb = true),
    VisionTestActivity("vision-test-start", VISION_TEST, usesRawArguments = true),
    VisionTestPrecheck("vision-test-precheck", VISION_TEST),
    VisionTest("vision-test", VISION_TEST),
    VisionTestResultsActivity("vision-test-results-start", VISION_RESULTS, usesRawArguments = true),
    VisionTestResults("vision-test-results", VISION_RESULTS),
    VisionScreeningHistory("vision-screening-history", VISION_HISTORY),
    VisionScreeningHistoryScreenDetails("vision-screening-history-details", VISION_HISTORY),
    MyAccount("my-account", WEB, isWeb = true),
    MyReceipts("my-receipts", WEB, isWeb = true),
    MyResources("my-resources", WEB, isWeb = true),
    FindEyeDoctor("find-eye-doctor", WEB, isWeb = true),
    PrivacyPolicy("privacy-policy", WEB, isWeb = true),
    PatientTerms("patient-terms", WEB, isWeb = true),
    GuestTerms("guest-terms", WEB, isWeb = true),
    GuestPrivacyNotice("guest-privacy-notice", WEB, isWeb = true),
    ReturnPolicy("return-policy", WEB, isWeb = true),
    EyeDropsForDryEye("eye-drops-for-dry-eye", WEB, isWeb = true),
    EyeDropsLearnAbout("eye-drops-learn-about", WEB, isWeb = true),
    WhatIsDryEye("what-is-dry-eye", WEB, isWeb = true),
    ProductReview("product-review", WEB, isWeb = true),
    ProductPromoActivity("product-promo", WEB, isWeb = true),
    SpotlightContainerActivity("spotlight-container", WEB, isWeb = true),
    FullSpotlightActivity("full-spotlight", WEB, isWeb = true),
    VideoDetail("video-detail", WEB, isWeb = true),
    SmartShareActivity("smart-share", WEB, isWeb = true),
    AddToCartActivity("add-to-cart", WEB, isWeb = true),
    SubsidyActivity("subsidy", WEB, isWeb = true),
    CheckoutActivity("checkout", WEB, isWeb = true),
    MessagesActivity("messages", WEB, isWeb = true),
    VideoPlayer("video-player", WEB, isWeb = true),
    ProductFeedActivity("product-feed", WEB, isWeb = true),
    BogoActivity("bogo", WEB, isWeb = true),
    CartOptimizerActivity("cart-optimizer", WEB, isWeb = true),
    ComparisonModuleActivity("comparison-module", WEB, isWeb = true),
    RetentionDeepDiveActivity("retention-deep-dive", WEB, isWeb = true),
    Questionnaire("questionnaire", WEB, isWeb = true),
    DriverCaptureActivity("driver-capture", WEB, isWeb = true),
    CongratulationsActivity("congratulations", WEB, isWeb = true),
    AnnualSupply("annual-supply", WEB, isWeb = true),
    VisionScreeningHistoryActivity("vision-screening-history-start", VISION_HISTORY, usesRawArguments = true),
    ReturnsStart("returns-start", MARKET_PLACE),
    ReturnsQuestion("returns-question", MARKET_PLACE),
    ReturnsIneligible("returns-ineligible", MARKET_PLACE),
    WebView("web-view", WEB),
    QuestionnaireComplete("questionnaire-complete", WEB),
    PatientRxEdit("patient-rx-edit", PATIENT_RX);

    /** The route under the name that the DEST_KEY extra's readers use. */
    val key: String
        get() = route

    /** The route as Java callers read it. */
    fun getRoute(): String = route

    /** The activity that shows this destination; resolved when a navigation needs it. */
    val activityClass: Class<*>
        get() = Class.forName(activityClassName)

    companion object {
        /** The endpoint whose route is exactly [route], or null. */
        fun fromRoute(route: String): AppEndpoint? = entries.firstOrNull { it.route == route }

        /** [fromRoute] under the name that the DEST_KEY extra's readers use. */
        fun fromKey(key: String): AppEndpoint? = fromRoute(key)

        /** The endpoint named by a deep link's first path segment, or null. */
        fun fromPath(path: String): AppEndpoint? =
            entries.firstOrNull { it.route.equals(path.trim(), ignoreCase = true) }
    }
}

private const val ACTIVITIES = "com.velrevex.tallatro.ui.activity."
private const val VISION_ACTIVITIES = "com.velrevex.tallatro.feature.vision_test.ui.activity."
private const val MAIN = ACTIVITIES + "TallatroMainActivity"
private const val SIGN_UP = ACTIVITIES + "PatientSignUpActivity"
private const val MARKET_PLACE = ACTIVITIES + "MarketPlaceActivity"
private const val CART = ACTIVITIES + "CartActivity"
private const val PATIENT_RX = ACTIVITIES + "PatientRxActivity"
private const val TOPOLOGY = ACTIVITIES + "TopologyActivity"
private const val WEB = ACTIVITIES + "TallatroWebViewActivity"
private const val VISION_INSTRUCTIONS = VISION_ACTIVITIES + "VisionTestInstructionsActivity"
private const val VISION_TEST = VISION_ACTIVITIES + "VisionTestActivity"
private const val VISION_RESULTS = VISION_ACTIVITIES + "VisionScreenResultsActivity"
private const val VISION_HISTORY = VISION_ACTIVITIES + "VisionScreeningHistoryActivity"
