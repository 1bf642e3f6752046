// Stands in for a minified source type (Xb.d_2) that compiled callers only hold.
package Xb

class d_2
