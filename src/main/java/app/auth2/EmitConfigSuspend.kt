/*
 * Pushes a key-value map to the store's config map flow, suspending until that emit returns.
 */
package app.auth2

private class EmitConfigSuspend(
    private val store: AppConfigStore,
    private val values: Map<String, Any>
) {

    suspend operator fun invoke() {
        val flow =
            store.configMapFlow

        flow.emit(values)
    }
}
