// Stands in for a minified owner type (o1.d_2) that compiled callers only hold.
package o1

class d_2
