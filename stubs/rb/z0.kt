// Stands in for the payment sheet's Google Pay button type setting under its minified name rb.z0.
package rb

enum class z0 { Buy, Book, Checkout, Donate, Order, Subscribe, Plain, Pay }
