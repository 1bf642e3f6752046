// Stands in for the one argument of the Google Pay compose button (com.google.pay.button, not served here) that the first
// commit's app.payment.AsyncImageContent 0 passes between the button type and the float, under the name it casts it to.
// What it holds is told nowhere in the code; the button stand-in (UiHelpers.googlePayButtonContent) does not read it.
package style

class ContentStyle
