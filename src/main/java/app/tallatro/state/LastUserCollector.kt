package app.tallatro.state

public class LastUserCollector(
    private val viewModel: CheckoutViewModel
) {
    /**
     * The cast throws ClassCastException unless states is a TallatroCoreStates.
     */
    public suspend fun collect() {
        (viewModel.states as TallatroCoreStates).userLast.emit(viewModel.authApi.getLastUser())
    }
}
