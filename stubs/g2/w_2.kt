// Stands in for a media library's Util under its minified name (g2.w_2): the platform's SDK level ([a]).
package g2

object w_2 {
    @JvmField val a: Int = android.os.Build.VERSION.SDK_INT
}
