// Stands in for Hilt's generated Hilt_TallatroFirebaseMessagingService, the superclass that Hilt puts under the @AndroidEntryPoint service: it has the application component fill the @Inject fields before onCreate.
package com.velrevex.tallatro.service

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
            ((application as GeneratedComponentManager<*>).generatedComponent() as TallatroFirebaseMessagingService_GeneratedInjector)
                .injectTallatroFirebaseMessagingService(this as TallatroFirebaseMessagingService)
        }
    }
}
