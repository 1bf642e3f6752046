/*
 * Reasons an order can be blocked; None marks the unblocked case.
 */
package com.velrevex.tallatro.model.store

enum class OrderBlocker{
    EcpIsOffBoarded,
    EcpHardHoldOrPending,
    EcpCancelledOrNotFromCurrentEcp,
    EcpOrderingDisabled,
    PatientMaxSupply,

    None
}
