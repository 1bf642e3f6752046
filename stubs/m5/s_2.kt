// Stands in for a minified web-view debug event (m5.s_2): c turns debugging on, d asks that debug viewing be allowed.
package m5

class s_2(@JvmField val c: Boolean, @JvmField val d: Boolean)
