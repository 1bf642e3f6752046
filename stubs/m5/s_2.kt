// Stands in for a minified bottom sheet event (m5.s_2), as the sheet's collector reads it: c opens the sheet (else it hides), d asks for the debug content, shown only where debug viewing is allowed.
package m5

class s_2(@JvmField val c: Boolean, @JvmField val d: Boolean)
