// Stands in for a provided payload and its holder under the names their callers use (payloads).
package payloads

/** A payload a provider gives. */
interface Payload

/** Holds a payload ([payload]). */
class PayloadHolder(@JvmField val payload: Payload)
