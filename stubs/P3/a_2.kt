// Stands in for androidx.viewbinding's ViewBinding under its minified name P3.a_2: a binding's root view.
package P3

interface a_2 {
    fun getRoot(): android.view.View
}
