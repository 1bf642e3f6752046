// Stands in for a minified value class (b5.x_2) that compiled callers hand to a callback as it is.
package b5

class x_2
