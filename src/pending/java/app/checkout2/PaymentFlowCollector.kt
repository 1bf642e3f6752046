/*
 * Collects owner.r.g().c.h with a d0_2 collector built from 4 and the owner, suspending while that
 * collection runs.
 */
package app.checkout2

import B8.d0_2

class PaymentFlowCollector(
    val owner: PaymentViewModel
) : suspend (Dd.y_2) -> Unit {

    override suspend fun invoke(scope: Dd.y_2) {
        val es2Client = owner.r.g().c
        val hierarchyUpdates = es2Client.h
        val flowCollector = d0_2(4, owner)
        hierarchyUpdates.collect(flowCollector)
    }
}
