package app.cart.ui

/**
 * The steps of the sign-in screen. The screen starts at Unknown and is set to Options on entry;
 * requesting a code leads to ValidateCode. The sign-in body branches on the ordinal: 0 shows the
 * password form, 1 the sign-in options, any later step nothing there.
 */
enum class LoginStep {
    Password,
    Options,
    ValidateCode,
    Unknown,
}
