/*
 * Suspending extension on EcpApiImpl that forwards the ECP id straight to removeEntryJob2.
 */
package app.auth

internal suspend fun EcpApiImpl.removeEntryJob(ecpId: String) {
    removeEntryJob2(ecpId)
}
