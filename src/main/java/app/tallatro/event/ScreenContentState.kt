package app.tallatro.event

import androidx.compose.ui.graphics.Color

import com.velrevex.tallatro.model.api.ApiReply

data class ScreenContentState(
    val backgroundColor: Color = Color.Transparent,
    val isTallatro2: Boolean = false,
    val showTallatro2BottomBar: Boolean = isTallatro2,
    val screenLoadingState: ApiReply<*>? = null,
) {
    /** The compiled form: the defaults mask (bit 0: the colour keeps its default), the colour's packed value and isTallatro2. */
    constructor(defaults: Int, backgroundColor: Long, isTallatro2: Boolean) :
        this(if (defaults and 1 != 0) Color.Transparent else Color(backgroundColor.toULong()), isTallatro2)

    override fun toString(): String {
        return "ContentBuilder(backgroundColor=$backgroundColor, isTallatro2=$isTallatro2, showTallatro2BottomBar=$showTallatro2BottomBar, screenLoadingState=$screenLoadingState)"
    }
}
