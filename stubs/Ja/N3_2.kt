// Stands in for a minified payment-library model (Ja.N3_2): the intent a finished checkout hands back, held as given.
package Ja

class N3_2
