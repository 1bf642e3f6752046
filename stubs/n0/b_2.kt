// Stands in for a media codec's logging settings under their minified name (n0.b_2): the log session id it carries ([a]).
package n0

class b_2(@JvmField val a: Any?)
