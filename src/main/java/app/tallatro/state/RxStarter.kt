/*
 * Passes every onMyRxShow value to RxListEmitter, suspending while the flow is collected.
 */
package app.tallatro.state

internal class RxStarter(private val owner: TallatroStoreRepository) {

    suspend fun run() {
        with(owner.states) {
            onMyRxShow.collect(RxListEmitter(owner))
        }
    }
}
