// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: hands out this installation's
// registration token, made once per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val installationToken: String by lazy { UUID.randomUUID().toString() }

    val token: Task<String>
        get() = TaskCompletionSource<String>().apply { setResult(installationToken) }.task

    fun deleteToken(): Task<Void?> = TaskCompletionSource<Void?>().apply { setResult(null) }.task

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
