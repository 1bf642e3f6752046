// Stands in for a resolver chain under the names its callers use (orders): a query, what resolves it, and a resolver handing it on to a delegate.
package orders

/** What is asked of a resolver. */
interface OrderQuery

/** Resolves a query. */
interface OrderState {
    fun resolve(query: OrderQuery): Any?
}

/** A resolver that hands each query to [delegate]. */
open class OrderResolver(@JvmField val delegate: OrderState) : OrderState {
    override fun resolve(query: OrderQuery): Any? = delegate.resolve(query)
}
