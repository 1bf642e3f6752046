/*
 * Builds a new object on every get() call, and the id fixed at construction picks which one. Each
 * branch casts the same holder value and provider result to different types. A factory built with
 * an id that does not match its inputs therefore throws ClassCastException on get(). The factory
 * stores no result, so repeated calls create fresh objects.
 */
package app.payments

import android.content.Context
import app.account.Account
import app.account.api.AccountService
import app.address.AddressLauncherParams
import app.checkout.ui.DispatchingLambda
import app.config.PaymentConfiguration
import app.context.ContextAdapter
import app.di.DependencyProvider
import app.di.Factory
import app.di.ValueHolder
import app.dispatchers.DispatcherRegistry
import app.errors.ErrorReporter
import app.flow.FlowCollectorWrapper
import app.googlepay.GooglePayConfig
import app.googlepay.GooglePayContext
import app.logging.Logger
import app.logging.Loggers
import app.payments.core.MenuActionType
import app.payments.launcher.PaymentsFactory
import app.payments.network.ServiceAdapter
import app.scheduling.IoDispatcher
import app.util.Preconditions

internal class ServiceFactory(private val instance: ValueHolder, private val provider: DependencyProvider, private val id: Int) : Factory<Any?> {

  /**
   * This constructor always selects branch 2, the address launcher path.
   */
  constructor(provider: DependencyProvider, instance: ValueHolder) : this(instance, provider, 2)

  /**
   * For example, id 0 builds the Google Pay client and id 1 builds the AccountService. Any id
   * other than 0, 1 or 2, including negatives, falls through to the DispatchingLambda branch.
   */
  override fun get(): Any? = when (id) {
    0 -> {
      val googlePayConfig = instance.value as GooglePayConfig
      val paymentsClientFactory = provider.get() as GooglePayContext
      // The environment stored in the config decides what the provider-supplied GooglePayContext
      // creates.
      paymentsClientFactory.create(googlePayConfig.environment)
    }
    1 -> AccountService(instance.value as Account, provider.get() as Logger)
    2 -> {
      val context = provider.get() as Context
      val args = instance.value as AddressLauncherParams
      // PaymentsFactory receives the original context, while ServiceAdapter and ContextAdapter
      // receive only its application context.
      val appContext = context.applicationContext
      val logger = Loggers.instance
      // Read only for its side effects.
      DispatcherRegistry.defaultDispatcher
      val ioDispatcher = IoDispatcher
      Preconditions.check(ioDispatcher)
      PaymentsFactory.create(context, args.configuration, ErrorReporter(MenuActionType(logger, ioDispatcher), ServiceAdapter(appContext, ContextAdapter(appContext, 12), FlowCollectorWrapper)))
    }
    else -> DispatchingLambda(27, instance.value as Context, provider.get() as PaymentConfiguration)
  }
}
