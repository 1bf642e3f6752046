// Stands in for the Financial Connections lite sheet's view effects under their minified names (Z9): load a URL in the
// web view (e_2), finish with a result (d_2), open a URL in a Custom Tab (f_2).
package Z9

sealed class g_2

class e_2(@JvmField val a: String) : g_2()

class d_2(@JvmField val a: android.os.Parcelable?) : g_2()

class f_2(@JvmField val a: String) : g_2()
