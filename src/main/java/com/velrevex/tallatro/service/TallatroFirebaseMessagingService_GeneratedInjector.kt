// Stands in for Hilt's generated TallatroFirebaseMessagingService_GeneratedInjector: what the application component offers the push service, filling its @Inject fields.
package com.velrevex.tallatro.service

interface TallatroFirebaseMessagingService_GeneratedInjector {
    fun injectTallatroFirebaseMessagingService(service: TallatroFirebaseMessagingService)
}
