/*
 * Builds a vertically scrolling dashboard on a gradient background, with a greeting, a pager of
 * menu cards, a category grid and an optional questionnaire row. DashboardContent reads the user,
 * order and category replies and passes each click to the matching callback, so its callers own
 * all navigation and cart actions. The pager's cards come from MenuButton, and which card sits on
 * which page depends on whether the order reply yields an Order. CategoryList turns the category
 * reply into a grid and falls back to a single entry when no list is available. The only state
 * kept here is the remembered pager and scroll positions.
 */
@file:JvmName("DashboardSections")

package app.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velrevex.tallatro.R
import com.velrevex.tallatro.model.User
import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.store.Order
import com.velrevex.tallatro.model.v2.Category

import app.model.FeatureFlag2
import app.util2.CategoryGrid
import app.ui.components.ComponentKit
import app.auth2.greeting
import app.auth2.reformatWords
import app.theme.AppColorsKey
import app.theme.AppTheme

@Composable
internal fun DashboardContent(
    user: ApiReply<*>,
    currentUser: User?,
    showQuestionnaire: Boolean,
    orderOrReorder: ApiReply<*>,
    showClearFit: Boolean,
    productTypeList: ApiReply<*>,
    onProductCategoryClick: (Category) -> Unit,
    onFindEyeDoctorClick: () -> Unit,
    onVisionScreenClick: () -> Unit,
    onMyRxsClick: () -> Unit,
    onDryEyeClick: () -> Unit,
    onHelpClick: () -> Unit,
    onMyOrdersClick: () -> Unit,
    onMyResourcesClick: () -> Unit,
    onMyReceiptsClick: () -> Unit,
    onMyDoctorClick: () -> Unit,
    onShopMarketplaceClick: () -> Unit,
    onQuestionnaireClick: () -> Unit,
    onOtcCouponClick: (String) -> Unit,
    onP7SetupClick: () -> Unit,
    onSearchClick: () -> Unit,
    onCartAdd: (Order) -> Unit,
    onShopClearFitClick: () -> Unit
) {

    // The user from the reply wins, and currentUser is the fallback, so the greeting can still use
    // a name while the reply holds no User.
    val spacedUserReply: User? = user.toData<User>() ?: currentUser

    // The colour is solid gradientStart up to 30% of the height, blends between 30% and 70%, and
    // is white below that.
    val gradientColors = FeatureFlag2.createStopGradient(
        0.3f to AppColorsKey.LocalAppColors.current.gradientStart,
        0.7f to Color.White
    )

    // A fourth page is added only for ClearFit, and page 3 is composed only when showClearFit is
    // true, because the pager never asks for an index at or beyond pageCount.
    val pageCount = if (showClearFit) 4 else 3

    // Create pager state for swipeable menu buttons
    val pagerState = rememberPagerState(pageCount = { pageCount })

    // Dashboard content on a gradient background, scrollable vertically
    Column(
        modifier = Modifier
            .background(brush = gradientColors)
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(start = 16.dp, end = 16.dp)
            .verticalScroll(rememberScrollState())
    ) {

        // This fixed gap keeps the greeting clear of whatever is drawn over the top of the column.
        Spacer(modifier = Modifier.height(100.dp))


        // With a first name the text becomes the greeting, a line break, then the reformatted name
        // with a trailing space. With no user or no first name, only the greeting is shown.
        ComponentKit.StyledText(
            text = if (spacedUserReply?.firstName != null)
                "${greeting()},\n${spacedUserReply.firstName?.reformatWords()} "
            else greeting(),
            style = AppTheme.typography.YsabeauStyles.titleLarge
        )

        // The top and bottom padding separate this heading from the greeting above and the pager
        // below.
        ComponentKit.StyledText(
            text = stringResource(R.string.rec_4_you),
            style = AppTheme.typography.LCBoldStyles.titleSmall,
            modifier = Modifier.padding(top = 34.dp, bottom = 20.dp)
        )

        // Swipeable menu button carousel
        HorizontalPager(
            state = pagerState,
            pageSize = PageSize.Fixed(300.dp),
            pageSpacing = 14.dp
        ) { page ->
            when (page) {
                // This check uses the reply type, while pages 1 and 2 check only whether toData
                // yields an Order. If the reply is OnSuccessNext but holds no Order, page 0 is
                // left empty. Both the order and reorder cards pass the same Order to onCartAdd
                // and differ only in their title.
                0 -> {
                    if (orderOrReorder is ApiReply.OnSuccessNext) {
                        val order = orderOrReorder.toData<Order>()
                        if (order != null) {
                            if (order.isReorder)
                                MenuButton(R.string.reorder_contacts, R.drawable.v2_reorder_contacts, { onCartAdd(order) })
                            else
                                MenuButton(R.string.order_contacts, R.drawable.v2_reorder_contacts, { onCartAdd(order) })
                        }
                    }
                    else
                        MenuButton(R.string.dash_my_receipts, R.drawable.v2_my_receipts ,onMyReceiptsClick)
                }
                // Pages 1 and 2 shift the cards along. With an Order, page 1 is receipts and page
                // 2 is marketplace. Without one, page 1 is marketplace and page 2 is empty,
                // because receipts already appears on page 0 in that case (unless the reply is
                // OnSuccessNext).
                1 -> {
                    if (orderOrReorder.toData<Order>() == null) {
                        MenuButton(R.string.shop_marketplace, R.drawable.v2_shop_marketplace, onShopMarketplaceClick)
                    }
                    else {
                        MenuButton(R.string.dash_my_receipts, R.drawable.v2_my_receipts, onMyReceiptsClick)
                    }
                }
                2 -> {
                    if (orderOrReorder.toData<Order>() != null) {
                        MenuButton(R.string.shop_marketplace, R.drawable.v2_shop_marketplace, onShopMarketplaceClick)
                    }
                }
                // The ClearFit card always lands on the last page, after the possibly empty page
                // 2.
                3 -> {
                    MenuButton(R.string.shop_with_clearfit, R.drawable.clearfit_white , onShopClearFitClick)
                }
            }
        }

        // Category Grid
        CategoryList(productTypeList, onProductCategoryClick)

        // Questionnaire Button
        if (showQuestionnaire) {
            // Equal gaps above and below the questionnaire row keep it apart from the grid and
            // from the end of the scroll.
            Spacer(modifier = Modifier.height(24.dp))
            QuestionnaireButton(onQuestionnaireClick)
            Spacer(modifier = Modifier.height(24.dp))
        }
        else
        {
            // Without the questionnaire, a larger gap takes its place so the grid does not end
            // flush with the bottom of the screen.
            Spacer(modifier = Modifier.height(100.dp))
        }

    }
}

/** DashboardContent with the parameter list of the compiled form Java restart blocks call it by. */
@Composable
internal fun DashboardContent(
    user: ApiReply<*>, currentUser: User?, showQuestionnaire: Boolean, orderOrReorder: ApiReply<*>,
    showClearFit: Boolean, productTypeList: ApiReply<*>, onProductCategoryClick: (Category) -> Unit,
    onFindEyeDoctorClick: () -> Unit, onVisionScreenClick: () -> Unit, onMyRxsClick: () -> Unit,
    onDryEyeClick: () -> Unit, onHelpClick: () -> Unit, onMyOrdersClick: () -> Unit, onMyResourcesClick: () -> Unit,
    onMyReceiptsClick: () -> Unit, onMyDoctorClick: () -> Unit, onShopMarketplaceClick: () -> Unit,
    onQuestionnaireClick: () -> Unit, onOtcCouponClick: (String) -> Unit, onP7SetupClick: () -> Unit,
    onSearchClick: () -> Unit, onCartAdd: (Order) -> Unit, onShopClearFitClick: () -> Unit,
    composer: androidx.compose.runtime.Composer, changed: Int, changed1: Int, changed2: Int,
) = DashboardContent(
    user, currentUser, showQuestionnaire, orderOrReorder, showClearFit, productTypeList, onProductCategoryClick,
    onFindEyeDoctorClick, onVisionScreenClick, onMyRxsClick, onDryEyeClick, onHelpClick, onMyOrdersClick,
    onMyResourcesClick, onMyReceiptsClick, onMyDoctorClick, onShopMarketplaceClick, onQuestionnaireClick,
    onOtcCouponClick, onP7SetupClick, onSearchClick, onCartAdd, onShopClearFitClick,
)

/** MenuButton with the parameter list of the compiled form its restart block (`ComposeContentLambda` 0) calls it by: title, click, composer, icon, flags. */
@Composable
internal fun MenuButton(titleResId: Int, onClick: rd.a_2<*>, composer: androidx.compose.runtime.Composer, iconResId: Int, changed: Int) =
    MenuButton(titleResId, iconResId) { onClick() }

/**
 * This wrapper passes only the click, so the row's text and look are whatever SettingsRow provides
 * by default.
 */
@Composable
fun QuestionnaireButton(onQuestionnaireClick: () -> Unit) {
    ComponentKit.SettingsRow(
        onClick = onQuestionnaireClick
    )
}

/**
 * This draws a full-width card, 180dp tall, that is clickable anywhere, shows the icon, and has
 * the title text placed under it. Both the container and content colours are cardColor. The image
 * has no content description, so the title text is what describes the card.
 */
@Composable
fun MenuButton(
    titleResId: Int,

    iconResId: Int,

    onClick: () -> Unit
) {
    // Clickable card with the icon, title below it
    Column {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(180.dp)
                .clickable { onClick() },
            colors = CardDefaults.cardColors(
                containerColor = AppColorsKey.LocalAppColors.current.cardColor,
                contentColor = AppColorsKey.LocalAppColors.current.cardColor
            ),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        ) {
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null
            )
        }
        ComponentKit.StyledText(
            text = stringResource(titleResId),
            style = AppTheme.typography.LCBoldStyles.displayMedium,
            modifier = Modifier
                .padding(top = 16.dp)
        )
    }
}

/**
 * This composable adds a 60dp gap and then the grid, shifted 20dp to the left. When the reply
 * yields a list, that list is shown, and an empty list is passed on unchanged. Each tapped
 * Category is passed straight to onCategoryClicked.
 */
@Composable
fun CategoryList(
    productTypeList: ApiReply<*>,
    onCategoryClicked: (Category) -> Unit
) {
    Spacer(modifier = Modifier.height(60.dp))
    Box(
        modifier = Modifier
            .offset(x = (-20).dp)
    ) {
        when (val list = productTypeList.toData<List<Category>>()) {
            // Without loaded categories only Readers is offered
            null -> CategoryGrid.Categories(null, listOf(Category.Readers)) {
                onCategoryClicked(it)
            }

            else -> CategoryGrid.Categories(null, list) {
                onCategoryClicked(it)
            }
        }
    }
}
