package app.tallatro.state

suspend fun loadEcpLogoUrl(
    viewModel: CheckoutViewModel
) {
    // This cast throws unless states is a TallatroCoreStates.
    val coreState = viewModel.states as TallatroCoreStates
    coreState.ecpThemeLogo.emit(
        viewModel.ecpApi.getECPLogoURLLast()
    )
}
