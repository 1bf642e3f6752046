// Stands in for a media codec's configuration under its minified name (K5.a_2): the codec's info ([a]), the format ([b]), the
// output surface ([d]), the crypto ([e]) and the logging settings ([f]).
package K5

class a_2(@JvmField val a: Any?, @JvmField val b: Any?, @JvmField val d: Any?, @JvmField val e: Any?, @JvmField val f: Any?)
