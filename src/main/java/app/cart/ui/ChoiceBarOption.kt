package app.cart.ui

/** The options of the account and store choice bars (NavigationLambda's ChoiceBar). */
enum class ChoiceBarOption {
    Profile,
    PersonalCard,
    Store,
}
