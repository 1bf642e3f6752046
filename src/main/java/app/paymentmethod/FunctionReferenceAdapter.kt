/*
 * Wraps a PaymentMethodHandler as a FunctionAdapter. Equality and hashing follow the wrapped
 * handler, so two adapters around the same handler compare equal.
 */
package app.paymentmethod

import app.handlers.PaymentMethodHandler
import kotlin.jvm.internal.FunctionAdapter

class FunctionReferenceAdapter(private val function: PaymentMethodHandler) : FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?) = other is FunctionReferenceAdapter && other is FunctionAdapter && function == other.getFunctionDelegate()

  override fun hashCode() = function.hashCode()
}
