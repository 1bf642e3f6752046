// Stands in for a minified transport runtime holder (R7.h_2): the context, transport and settings it was made of.
package R7

class h_2(@JvmField val context: Any?, @JvmField val transport: T7.t_2, @JvmField val settings: O1.t_2)
