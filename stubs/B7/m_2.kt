// Stands in for a material helper under its minified name (B7.m_2): e, whether a view lays out right to left.
package B7

object m_2 {
    @JvmStatic fun e(view: android.view.View): Boolean = view.layoutDirection == android.view.View.LAYOUT_DIRECTION_RTL
}
