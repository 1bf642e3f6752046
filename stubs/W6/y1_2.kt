// Stands in for a minified source type (W6.y1_2) that compiled callers only hold.
package W6

class y1_2
