// Stands in for Hilt's generated Hilt_TallatroFirebaseMessagingService, the superclass that Hilt puts under the @AndroidEntryPoint service: it fills the @Inject fields from the application component before onCreate.
package com.velrevex.tallatro.service

import app.di2.ServiceLocator
import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.internal.GeneratedComponentManager

abstract class Hilt_TallatroFirebaseMessagingService : FirebaseMessagingService() {
    private var injected = false

    override fun onCreate() {
        inject()
        super.onCreate()
    }

    open fun inject() {
        if (!injected) {
            injected = true
            val singleton = (application as GeneratedComponentManager<*>).generatedComponent() as ServiceLocator
            val service = this as TallatroFirebaseMessagingService
            service.appApi = singleton.appApi
            service.analyitcs = singleton.analytics
        }
    }
}
