// Stands in for the Google Pay button's type under its minified name zb.b_2.
package zb

enum class b_2 { Buy, Book, Checkout, Donate, Order, Subscribe, Plain, Pay }
