// Stands in for a payment SDK analytics request holder (minified as app.checkout.RequestHolder): the request's arguments with its referrer.
package app.checkout

class RequestHolder(val args: Args) {
    class Args(val referrer: String?)
}
