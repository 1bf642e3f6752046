/*
 * Fills a lazy row with count indicator items by wrapping an IndicatorItemContent, built from
 * itemSize and selectedIndex, with f0.c_2 and passing it with count to s_2.a.
 */
package app.ui.components

class IndicatorRowBuilder(val count: Int, val itemSize: Float, val selectedIndex: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val lazyRow = p1 as androidx.compose.foundation.lazy.s_2
        val itemContent = IndicatorItemContent(itemSize, selectedIndex)
        val content = f0.c_2(1603971786, itemContent, true)
        androidx.compose.foundation.lazy.s_2.a(lazyRow, count, content)
        return cd.A_2.a
    }
}
