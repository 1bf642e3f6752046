/*
 * Fetches the tallatro orders for the view model's tallatro id into screen state, then looks up
 * product pack images for every cart item in them. Loading is set first, and a missing id clears
 * it and returns before either step runs.
 */
package app.tallatro.state

import com.velrevex.tallatro.model.api.ApiReply
import com.velrevex.tallatro.model.network.model.TallatroOrder.Companion.toTallatroOrderUI
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet

internal class LoadTallatroOrdersJob(
    private val viewModel: MainViewModel,
) {
    /**
     * Suspends for both the order fetch and the image lookup, which run one after the other.
     */
    suspend operator fun invoke() {
        viewModel.screenState.updateAndGet { currentState -> currentState.copy(isLoading = true) }
        // Without a tallatro id nothing is fetched, and the image lookup below is skipped too.
        val tallatroId = viewModel.tallatroId ?: run {
            viewModel.screenState.update { currentState -> currentState.copy(isLoading = false) }
            return
        }
        // An error only clears loading; success replaces the whole list with UI models.
        when (val result = viewModel.dataSource.getTallatroOrders(tallatroId)) {
            is ApiReply.Error -> {
                viewModel.screenState.update { currentState ->
                    currentState.copy(isLoading = false)
                }
            }
            is ApiReply.OnSuccessNext -> {
                viewModel.screenState.update { currentState ->
                    currentState.copy(
                        tallatroOrdersList = result.value.map { tallatroOrder ->
                            tallatroOrder.toTallatroOrderUI()
                        },
                        isLoading = false
                    )
                }
            }
            // The reply's other states (idle, loading, success with no value, complete) leave the state as it is.
            else -> {}
        }
        // Runs after the fetch whatever its result; with no ecp id, no images are fetched.
        viewModel.tallatroEcpId?.let { ecpId ->
            val ids: MutableList<String> = mutableListOf()
            // ids takes the packGroupId of each cart item of each stored order, duplicates
            // included; e.g. two orders with 2 and 3 items give 5 ids.
            viewModel.screenStateFlow.value.tallatroOrdersList.forEach {
                ids += it.cart.items.map { cartItem -> cartItem.packGroupId }
            }
            val images =
                viewModel.userSession.getProductPacks(
                    ecpId = ecpId,
                    productIds = ids
                )
            // Clears loading again, since this step runs after the branches above.
            viewModel.screenState.update { currentState ->
                currentState.copy(tallatroOrdersImagesList = images, isLoading = false)
            }
        }
    }
}
