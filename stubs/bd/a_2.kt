// Stands in for the payment library's launcher arguments under the minified name bd.a_2: the publishable key (a) and the connected
// account id (b) that the payment launcher reads when it runs.
package bd

open class a_2(@JvmField val a: String, @JvmField val b: String?)
