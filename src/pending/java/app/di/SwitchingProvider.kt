/*
 * Builds one of five dependency objects, chosen by an integer id, from five wrapped providers.
 * Each branch casts the providers to the concrete types it needs and then either calls get() or
 * reads value. The secondary constructor maps its third argument to the thirdProvider field and
 * its first two arguments to firstProvider and secondProvider. If a provider's type does not match
 * what the id's branch expects, the failure appears only when get() runs, as a cast exception.
 */
package app.di

import config.ApiConfig
import config.ConfigProvider
import inject.Factory
import inject.MapProvider
import inject.Provider
import inject.ValueHolder
import android.content.Context
import googlepay.GooglePayConfig
import googlepay.GooglePayContext
import googlepay.GooglePayPaymentLauncher
import account.Account
import elements.ElementsSessionCoordinator
import elements.ElementsSessionRepository
import elements.SessionRequest
import repository.StripeRepository
import link.LinkConfiguration
import link.LinkLauncher
import link.LinkState
import paymentsheet.PaymentSheetLoader
import cards.CardBrandFilter
import layout.BaseLayout
import analytics.AnalyticsRequestFactory
import analytics.AnalyticsRequestParams
import logging.Logger
import providers.StringProvider2
import errors.ErrorReporter
import payments.PaymentConfiguration
import coroutines.state.DispatcherProvider
import network.RequestOptions

/** Builds the dependency selected by [id] from the five wrapped providers. */
class SwitchingProvider(
    val thirdProvider: Provider<*>,
    val firstProvider: Provider<*>,
    val secondProvider: Provider<*>,
    val fourthProvider: Provider<*>,
    val fifthProvider: Provider<*>,
    val id: Int,
) : Factory<Any> {

    // Takes the providers in first, second, third order instead of the field order.
    constructor(
        firstProvider: Factory<*>,
        secondProvider: Factory<*>,
        thirdProvider: Provider<*>,
        fourthProvider: Provider<*>,
        fifthProvider: Factory<*>,
        id: Int,
    ) : this(thirdProvider, firstProvider, secondProvider, fourthProvider, fifthProvider, id)

    /**
     * Each call runs a constructor again, so every call returns a new instance rather than a
     * cached one.
     */
    override fun get(): Any {
        // Ids 0 to 3 have their own branches, and every other value, including negative ones,
        // builds a LinkLauncher.
        return when (id) {
            // secondProvider and fourthProvider are passed as the provider objects themselves, not
            // as their get() results, so they must implement AnalyticsRequestFactory and
            // AnalyticsRequestParams.
            0 -> PaymentSheetDependencies(
                (firstProvider as ConfigProvider).get() as ApiConfig,
                secondProvider as AnalyticsRequestFactory,
                thirdProvider.get() as PaymentConfiguration,
                fourthProvider as AnalyticsRequestParams,
                (fifthProvider as StringProvider2).get() as String,
            )
            1 -> {
                // Three of the five inputs must be ValueHolder instances, and their value is read
                // without calling get().
                val context = (firstProvider as ValueHolder<*>).value as Context
                val config = (secondProvider as ValueHolder<*>).value as GooglePayConfig
                val logger = thirdProvider.get() as Logger
                val errorReporter = fourthProvider.get() as ErrorReporter
                val cardBrandFilter = (fifthProvider as ValueHolder<*>).value as CardBrandFilter
                // The launcher receives the application context, while GooglePayContext wraps the
                // context exactly as given. The allowed networks are first converted into a card
                // brand filter set.
                GooglePayPaymentLauncher(
                    context.applicationContext,
                    config.environment,
                    BaseLayout.toCardBrandFilterSet(config.allowedCardNetworks),
                    config.isBillingAddressRequired,
                    config.isPhoneNumberRequired,
                    GooglePayContext(context),
                    errorReporter,
                    logger,
                    cardBrandFilter,
                )
            }
            // thirdProvider supplies the first constructor argument, so the argument order here
            // differs from the field order.
            2 -> ElementsSessionRepository(
                thirdProvider.get() as SessionRequest,
                (firstProvider as ValueHolder<*>).value as Account,
                secondProvider.get() as RequestOptions,
                fourthProvider.get() as StripeRepository,
                fifthProvider.get() as ErrorReporter,
            )
            // firstProvider must yield an ElementsSessionRepository, the type that id 2 builds.
            3 -> ElementsSessionCoordinator(
                thirdProvider.get() as PaymentSheetLoader,
                firstProvider.get() as ElementsSessionRepository,
                (secondProvider as StringProvider2).get() as DispatcherProvider,
                fourthProvider.get() as ErrorReporter,
                (fifthProvider as StringProvider2).get() as String,
            )
            else -> LinkLauncher(
                thirdProvider.get() as LinkConfiguration,
                firstProvider.get() as LinkState,
                (secondProvider as MapProvider<*, *>).get() as Map<*, *>,
                (fourthProvider as ValueHolder<*>).value as Boolean,
                (fifthProvider as ValueHolder<*>).value as Context,
            )
        }
    }
}
