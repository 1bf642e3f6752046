// Stands in for the payment library's bank account collection configuration under its minified name pb.a_2: made (a) from the
// financial connections availability it was given.
package pb

class a_2(@JvmField val availability: Any?) {
    companion object {
        @JvmStatic fun a(availability: Any?): a_2 = a_2(availability)
    }
}
