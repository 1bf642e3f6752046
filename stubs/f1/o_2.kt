// Stands in for a minified value type (f1.o_2) that compiled callers only hold.
package f1

class o_2
