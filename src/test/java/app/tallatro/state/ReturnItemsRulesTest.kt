/*
 * Drives ReturnOrderViewModel only through onEvent with two fixed return items and reads the
 * results back from its state flow. An item click adds the item to the selected list or, clicked
 * again, removes it, and the summary's subtotal follows the selection. Stepper events change the
 * quantity of the matching item in returnItems only.
 */
package app.tallatro.state

import androidx.lifecycle.SavedStateHandle
import app.di2.ServiceLocator
import com.velrevex.tallatro.TallatroApplication
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.math.BigDecimal

/** The return's item picks give the summary's subtotal (price times quantity), and a quantity steps between 1 and what was ordered. */
@RunWith(RobolectricTestRunner::class)
class ReturnItemsRulesTest {
    private val readers = ReturnItem("Reader +1.50", "RD-150", 2, 3, "v-frames", BigDecimal("24.00"))
    private val drops = ReturnItem("Soothe Eye Drops", "DR-10", 1, 1, "v-care", BigDecimal("12.50"))

    private fun viewModel(): ReturnOrderViewModel {
        val app = RuntimeEnvironment.getApplication() as TallatroApplication
        val locator = app.generatedComponent() as ServiceLocator
        // Each call builds a new view model with an empty SavedStateHandle, so every test starts
        // with nothing selected.
        return ReturnOrderViewModel(app, locator.accountManagementApi, locator.dispatcher, SavedStateHandle(), locator.sessionStore, locator.analytics, locator.appModule)
    }

    @Test
    fun aPickAddsItsPriceTimesQuantityAndASecondPickTakesItOut() {
        val vm = viewModel()
        vm.onEvent(OnReturnItemClick(readers))
        vm.onEvent(OnReturnItemClick(drops))
        // 2 × 24.00 + 1 × 12.50 = 60.50. BigDecimal equality also compares scale, so the subtotal
        // must carry two decimals.
        assertEquals(BigDecimal("60.50"), vm.state.value.returnsSummary!!.subTotal)
        vm.onEvent(OnReturnItemClick(readers))
        assertEquals(listOf(drops), vm.state.value.selectedReturnItems)
        assertEquals(BigDecimal("12.50"), vm.state.value.returnsSummary!!.subTotal)
    }

    @Test
    fun aQuantityStepsOnlyItsSkuAndStaysBetweenOneAndTheOrderedQuantity() {
        val vm = viewModel()
        // The item list is written straight into the state, because the steppers act only on items
        // already held there.
        vm.stateFlow.value = vm.state.value.copy(returnItems = listOf(readers, drops))
        vm.onEvent(OnStepperUpClick(readers))
        assertEquals(listOf(3, 1), vm.state.value.returnItems!!.map { it.quantity })
        vm.onEvent(OnStepperUpClick(readers))
        // At 3, the value passed after its quantity in the constructor, the readers item steps no
        // higher.
        assertEquals(listOf(3, 1), vm.state.value.returnItems!!.map { it.quantity })
        vm.onEvent(OnStepperDownClick(drops))
        vm.onEvent(OnStepperDownClick(readers))
        // The drops item stays at its floor of 1, while the readers item goes from 3 to 2.
        assertEquals(listOf(2, 1), vm.state.value.returnItems!!.map { it.quantity })
    }
}
