package app.orders

/**
 * The choices of the app's option bars: the five bottom-bar destinations, then the options that the
 * account and store bars show.
 */
enum class ChoiceOption {
    BottomBarHome,
    BottomBarMyEyeCare,
    BottomBarStore,
    BottomBarMyAccount,
    BottomBarMyOrders,
    Profile,
    PersonalCard,
    Store,
}
