// Stands in for minified values (n5.a_2, n5.b_2, n5.f_2) that compiled callers hand to callbacks as they are.
package n5

class a_2
class b_2
class f_2
