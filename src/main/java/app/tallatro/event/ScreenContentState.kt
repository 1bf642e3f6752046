package app.tallatro.event

import androidx.compose.ui.graphics.Color

import com.velrevex.tallatro.model.api.ApiReply

data class ScreenContentState(
    val backgroundColor: Color = Color.Transparent,
    val isTallatro2: Boolean = false,
    val showTallatro2BottomBar: Boolean = isTallatro2,
    val screenLoadingState: ApiReply<*>? = null,
) {

    override fun toString(): String {
        return "ContentBuilder(backgroundColor=$backgroundColor, isTallatro2=$isTallatro2, showTallatro2BottomBar=$showTallatro2BottomBar, screenLoadingState=$screenLoadingState)"
    }
}
