package app.cart.ui

/** The account activation's steps: entering the code and password, then the success page. */
enum class ActivationStep {
    ActivateAccount,
    ActivateSuccess,
}
