// Stands in for a minified payment-library model (Ja.M2_2): a setup intent.
package Ja

class M2_2
