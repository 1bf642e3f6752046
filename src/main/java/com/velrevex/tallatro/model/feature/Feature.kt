/*
 * Lists the app's switchable features, each with a display title and description, and nests plain
 * singleton objects for the eye-care provider switches.
 */
package com.velrevex.tallatro.model.feature

/**
 * The nested objects are not enum constants, so values() and valueOf() see only the six entries.
 * Each object has no members and can serve only as a type or as an identity.
 */
@Suppress("SpellCheckingInspection", "unused")
enum class Feature(val title: String, val description: String) {
    Tallatro2RedesignAndMarketplace("Tallatro 2 Redesign & Marketplace", "App redesign with new patient dashboard " +
            "and ability to directly purchase from the app."),
    NoSecurityQuestions("No Security Questions", "Skip security questions on sign up"),
    OTP("Login with one time password", "Ability to login with code with registered email address"),
    VirtualTryOn("Virtual Try On", "Ability to try on eye wear using augmented reality"),
    Tallatro3SearchProductByQrCode("Search Product by QR Code", "Find a product by scanning its QR code"),
    HomeRedesignAndSmartRedirection("Home Redesign & Smart Redirection", "Redesigned home hub that redirects to the right screen");

    /** The eye-care provider's switches that EcpApiImpl.isEcpFeatureEnabled names (read from Ecp.features). */
    object HideProductNumbers
    object FinancialDisclosure
    object PatientSummary
    object VisionScreening
    object MultipleFaceScans
    object NotTrackedFaceScanPhotos
}
