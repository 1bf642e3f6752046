// Stands in for the payment sheet's screen of saved payment methods under its minified name Ab.s_2 (a PaymentSheetScreen, Ab.u_2).
package Ab

abstract class s_2 : u_2
