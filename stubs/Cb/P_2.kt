// Stands in for a payment sheet state under the minified name Cb.P_2 that the sheet's compiled callbacks take and pass over.
package Cb

open class P_2
