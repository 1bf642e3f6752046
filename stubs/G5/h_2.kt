// Stands in for a value forwarder under its minified name G5.h_2: the handler told of each value (a) after the collector it is emitted to (b).
package G5

class h_2(@JvmField val a: M3.E_2, @JvmField val b: Gd.w0_2)
