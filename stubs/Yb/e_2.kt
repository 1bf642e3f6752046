// Stands in for a minified owner type (Yb.e_2) that compiled callers only hold.
package Yb

class e_2
