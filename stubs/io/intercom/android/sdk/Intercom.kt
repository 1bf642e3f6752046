// Stand-in for the Intercom Android SDK's entry point: keeps the workspace it was initialized for
// and the user logged in, and presenting the messenger opens its screen.
package io.intercom.android.sdk

import android.app.Application
import android.content.Intent
import io.intercom.android.sdk.activities.IntercomSheetActivity

class Intercom private constructor() {
    var application: Application? = null
        private set
    var appId: String? = null
        private set
    var userId: String? = null
        private set
    var email: String? = null
        private set

    val isInitialized: Boolean get() = application != null

    /** Logs the user in; fails unless the SDK is initialized and the registration names the user. */
    fun loginIdentifiedUser(registration: Registration, callback: IntercomStatusCallback? = null) {
        val error = when {
            !isInitialized -> IntercomError(ERROR_NOT_INITIALIZED, "Intercom has not been initialized")
            registration.userId.isNullOrBlank() && registration.email.isNullOrBlank() ->
                IntercomError(ERROR_INVALID_REGISTRATION, "The registration has neither a user id nor an email")
            else -> null
        }
        if (error != null) {
            callback?.onFailure(error)
            return
        }
        userId = registration.userId
        email = registration.email
        callback?.onSuccess()
    }

    fun logout() {
        userId = null
        email = null
    }

    /** Opens the messenger, when the SDK is initialized. */
    fun present() {
        val app = application ?: return
        app.startActivity(Intent(app, IntercomSheetActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    companion object {
        const val ERROR_NOT_INITIALIZED = 1001
        const val ERROR_INVALID_REGISTRATION = 1002

        private val instance = Intercom()

        @JvmStatic
        fun initialize(application: Application, apiKey: String, appId: String) {
            instance.application = application
            instance.appId = appId
        }

        @JvmStatic
        fun client(): Intercom = instance
    }
}

/** Who to log in: a user id, an email, or both. */
class Registration private constructor() {
    var userId: String? = null
        private set
    var email: String? = null
        private set

    fun withUserId(userId: String) = apply { this.userId = userId }

    fun withEmail(email: String) = apply { this.email = email }

    companion object {
        @JvmStatic
        fun create() = Registration()
    }
}

interface IntercomStatusCallback {
    fun onSuccess()
    fun onFailure(intercomError: IntercomError)
}

class IntercomError(val errorCode: Int, val errorMessage: String) {
    override fun toString() = "IntercomError(errorCode=$errorCode, errorMessage=$errorMessage)"
}
