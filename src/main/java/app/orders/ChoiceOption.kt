package app.orders

/** The five destinations of the app's bottom bar. */
enum class ChoiceOption {
    BottomBarHome,
    BottomBarMyEyeCare,
    BottomBarStore,
    BottomBarMyAccount,
    BottomBarMyOrders,
}
