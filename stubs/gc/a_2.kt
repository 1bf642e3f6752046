// Stands in for a minified result type (gc.a_2): the completed result a state holds once done.
package gc

open class a_2
