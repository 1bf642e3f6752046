// Stand-in for Firebase Crashlytics: keeps the log lines and exceptions it is told, in order.
package com.google.firebase.crashlytics

class FirebaseCrashlytics private constructor() {
    val logs: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    val exceptions: MutableList<Throwable> = java.util.Collections.synchronizedList(ArrayList())

    fun log(message: String) {
        logs.add(message)
    }

    fun recordException(throwable: Throwable) {
        exceptions.add(throwable)
    }

    companion object {
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
