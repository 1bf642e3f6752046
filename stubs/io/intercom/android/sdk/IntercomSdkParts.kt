// Stand-in for the Intercom Android SDK's messenger internals in this package: the types the
// app's compiled lambdas refer to, and the compiled composables they call, each of which records
// itself in the Compose stand-in's tree under its own name.
package io.intercom.android.sdk

open class AppIdentityInjector {
    companion object {
        /** The identity injection steps the app's lambdas run (app id and key, or app id with an injector): the stand-in keeps no identity. */
        @JvmStatic fun c(appId: String, apiKey: String, application: android.app.Application) = Unit
        @JvmStatic fun b(appId: String, injector: AppIdentityInjector, application: android.app.Application) = Unit
    }
}
