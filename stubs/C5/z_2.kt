// Stands in for a bottom sheet's insets callback under its minified name (C5.z_2): whether gesture insets are used ([a]) and the
// sheet's behavior ([b]).
package C5

class z_2(@JvmField val a: Boolean, @JvmField val b: Any?)
