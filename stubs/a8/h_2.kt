// Stands in for FirebaseApp under its minified name (a8.h_2): its context ([a]), the check that it is alive ([a] ()) and its
// persistence key ([d]).
package a8

class h_2(@JvmField val a: android.content.Context, private val name: String = "[DEFAULT]") {
    /** checkNotDeleted: the stand-in app is never deleted. */
    fun a() {}

    /** The key its persisted files are named by: the app's name. */
    fun d(): String = name
}
