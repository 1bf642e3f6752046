package app.auth2

/**
 * The flavor the app was built for. Okta requires a hardware-backed key store for the flavors of
 * ordinal 1 and 3 (PROD and Demo), the ones real users run; DEV, QA and TRN may show debug views.
 */
enum class AppFlavor {
    DEV, PROD, QA, Demo, TRN;

    companion object {
        /** This build is the release build. */
        fun current(): AppFlavor = PROD
    }
}
