package state

import androidx.compose.ui.t_2
import app.flow2.ContentRenderer

/**
 * The restart lambda of PromoImage ([screen] 1): the first commit's ContentRenderer of that kind, which composes PromoImage
 * again with the same modifier and click (the click handed on as the Java-visible Function0 its field is typed as).
 */
fun ImageRecompose(changed: Int, screen: Int, modifier: t_2, onClick: Function0<Unit>): ContentRenderer =
    ContentRenderer(changed, screen, modifier, onClick as? rd.a_2<*> ?: rd.a_2 { onClick() })
