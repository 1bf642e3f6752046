// Stands in for the Google Pay launcher's state under its minified name Ga.n_2: its result (h).
package Ga

class n_2(@JvmField val h: Any?)
