// Stands in for a minified value (o5.n_2) that a compiled callback takes and passes over.
package o5

open class n_2
