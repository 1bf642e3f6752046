/*
 * Passes application and arg, cast to CheckoutViewModel, to BaseViewModel; any other arg type
 * throws.
 */
package app.tallatro.state

import android.app.Application

class TallatroCoreViewModelFactory(application: Application, arg: Any): BaseViewModel<CheckoutViewModel>(application, arg as CheckoutViewModel)
