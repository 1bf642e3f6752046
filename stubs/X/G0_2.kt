// Stands in for Compose runtime's holder of a remembered observer in the slot table (minified).
package X

class G0_2(@JvmField val a: Any?)
