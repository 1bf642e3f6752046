// Stands in for a merged lambda class under the minified name app.dispatch3.i2_2: built with only a kind (17, 22, by
// app.ui3.ModalSheetContent as the face scan intro's second click), it captures nothing, and so does nothing.
package app.dispatch3

class i2_2(val kind: Int) : rd.a_2<Unit> {
    override fun invoke() {}
}
