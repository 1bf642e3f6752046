package app.filter.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.checkout3.ContentLambda2
import app.tallatro.state.ProductDetailState
import app.ui3.ModalSheetContent
import com.velrevex.tallatro.R

/**
 * The product details' body, as [ProductContent]'s scaffold takes it (padding, composer, changed): a spinner while the
 * product loads, the error when it failed, else the details' list ([ProductDetailItems], the first commit's
 * `FunctionRouter` kind 20) under the scaffold's padding. The size picker's guide link opens the first sheet, the
 * size measurement guide (the first commit's `app.ui3.ModalSheetContent` 3: the sheet's header, whose close sets the
 * flag false, and the guide); the magnification picker's opens the second, the first commit's reader strength guide
 * sheet (`ContentLambda2`'s last case: download sends `DownloadGuideEvent`, the guide's text prints through
 * [onPrintClicked]). Nothing in the first commit says what the third sheet holds or what opens it: it isn't drawn.
 */
class ProductScreenContent(
    private val state: ProductDetailState,
    private val onEvent: (Any?) -> Unit,
    private val modifier: Modifier,
    private val sizeGuideOpen: MutableState<Boolean>,
    private val strengthGuideOpen: MutableState<Boolean>,
    private val sizeGuideSheet: SheetState,
    private val strengthGuideSheet: SheetState,
    private val thirdSheetOpen: MutableState<Boolean>,
    private val thirdSheet: SheetState,
    private val onPrintClicked: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        when {
            state.isLoading -> CircularProgressIndicator()
            state.isError -> Text(stringResource(R.string.error_please_try_again))
            else -> LazyColumn(modifier.padding(padding), content = ProductDetailItems(state, onEvent, sizeGuideOpen, strengthGuideOpen))
        }
        if (sizeGuideOpen.value) {
            ModalBottomSheet({ sizeGuideOpen.value = false }, sheetState = sizeGuideSheet) {
                ModalSheetContent(sizeGuideOpen as X.c0_2, 3).invoke(this, currentComposer, 0)
            }
        }
        if (strengthGuideOpen.value) {
            ModalBottomSheet({ strengthGuideOpen.value = false }, sheetState = strengthGuideSheet) {
                ContentLambda2(strengthGuideOpen, onEvent, onPrintClicked, 7).invoke(this, currentComposer, 0)
            }
        }
    }
}
