package app.tallatro.state

suspend fun loadEcpLogoUrl(
    viewModel: CheckoutViewModel
) {
    // This cast throws unless coreState is a TallatroCoreStates.
    val coreState = viewModel.coreState as TallatroCoreStates
    coreState.ecpThemeLogo.emit(
        viewModel.checkoutApi.getECPLogoURLLast()
    )
}
