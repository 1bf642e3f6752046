// Stands in for a minified navigation back-stack event (O7.a_2): a is the event's state code.
package O7

class a_2(@JvmField val a: Int)
